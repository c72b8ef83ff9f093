package app.mining.ui

/** The dialog that the notification settings screen shows. */
sealed interface WorkerSort

/** No dialog. */
data object NoDialog : WorkerSort

/** The notification settings dialog at [step]. */
data class NotificationSettingsStep(val step: ActionKind) : WorkerSort
