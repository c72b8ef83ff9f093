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
