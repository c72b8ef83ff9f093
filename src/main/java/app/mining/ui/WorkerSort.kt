package app.mining.ui

/** Which dialog of the mining alert settings is open ([MiningUiState.dialogVisibility]). */
sealed interface WorkerSort

/** No dialog is open. */
data object NoDialog : WorkerSort

/** The dialog closed after a save of the account's settings. */
object SelectionReset : WorkerSort

/** The notification settings dialog at its step: the tree's [NotificationSettings] (a FeedState, this type). */
typealias NotificationSettingsStep = NotificationSettings

/** [NotificationSettings] under the name PageStateUpdater gives it, its step as `action`. */
typealias ActionHolder = NotificationSettings

val NotificationSettings.action get() = step

/** [MiningUiState.dialogVisibility] under the name PageStateUpdater reads and copies it by. */
val MiningUiState.feedState get() = dialogVisibility

fun MiningUiState.copy(feedState: WorkerSort) = copy(dialogVisibility = feedState)

// The dialog states that app.ui.dispatch.ReceiverAction's steps over app.account2.AccountViewModel set:
// ClearErrorContinuation (kinds 16 and 19), ClearLoadingContinuation (kind 20), ResetFilterContinuation (kind 21).

object ErrorReset : WorkerSort

object LoadingReset : WorkerSort

object FilterReset : WorkerSort

// The steps of the notification settings dialog ([NotificationSettingsStep.step]).

object Idle : ActionKind

object MeasurePolicy : ActionKind

object Loading : ActionKind

object Failed : ActionKind
