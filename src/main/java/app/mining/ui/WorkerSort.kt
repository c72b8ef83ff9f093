package app.mining.ui

/** Which dialog of the mining alert settings is open ([MiningUiState.dialogVisibility]). */
sealed interface WorkerSort

/** No dialog is open. */
data object NoDialog : WorkerSort

/** The dialog closed after a save of the account's settings. */
object SelectionReset : WorkerSort

/** The notification settings dialog at [step]. */
data class NotificationSettingsStep(val step: ActionKind) : WorkerSort

// The steps of the notification settings dialog ([NotificationSettingsStep.step]).

object Idle : ActionKind

object MeasurePolicy : ActionKind

object Loading : ActionKind

object Failed : ActionKind
