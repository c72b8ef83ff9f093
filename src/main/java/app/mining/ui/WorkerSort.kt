package app.mining.ui

/** Which dialog of the mining alert settings is open ([MiningUiState.dialogVisibility]). */
sealed interface WorkerSort

/** No dialog is open. */
object NoDialog : WorkerSort

/** The dialog closed after a save of the account's settings. */
object SelectionReset : WorkerSort
