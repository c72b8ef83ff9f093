package app.mining.ui

data class MiningActions(
    val editSection: () -> Unit,
    val copyAccountTitle: (String) -> Unit,
    val editFrequency: () -> Unit,
    val editEmail: () -> Unit,
    val editTelegram: () -> Unit,
    val closeDialog: () -> Unit,
    val notificationSettings: NotificationSettingsActions,
    val openEditFrequency: () -> Unit,
)

// The actions under the names the alert list's rows (RowItemLambda) give them.
val MiningActions.onSecurityInfoClick get() = editSection
val MiningActions.onAccountNameChange get() = copyAccountTitle
val MiningActions.onFqClick get() = editFrequency
val MiningActions.onEmailClick get() = editEmail
val MiningActions.onTelegramClick get() = editTelegram

/** The alert settings' actions under the name the tree's dialog bodies (ScreenContentLambda) give them. */
typealias AppStore = NotificationSettingsActions
