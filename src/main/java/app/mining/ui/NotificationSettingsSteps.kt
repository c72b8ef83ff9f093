package app.mining.ui

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/** The view model's start: [RefreshSuspendLambda]. */
internal suspend fun refreshSuspend(viewModel: NotificationSettingsViewModel) = coroutineScope { RefreshSuspendLambda(viewModel)(this) }

/** [NotificationSettingsViewModel.events] under the name [RefreshSuspendLambda] reads. */
val NotificationSettingsViewModel.stateFlow get() = events

/** Each step that [NotificationSettingsViewModel.events] receives becomes the step of the settings dialog. */
class ParseAndSubmitCoroutine(private val viewModel: NotificationSettingsViewModel, continuation: Any?) : suspend (ActionKind) -> Unit {
    override suspend fun invoke(step: ActionKind) = viewModel.uiState.update { it.copy(dialogVisibility = NotificationSettingsStep(step)) }
}

/** The settings dialog's step after the frequency is saved (DetailRefresher; AccountViewModel.setStatus's). */
internal fun refreshDetail(viewModel: NotificationSettingsViewModel) =
    viewModel.uiState.update { it.copy(dialogVisibility = NotificationSettingsStep(Failed)) }

/** The settings dialog's step after the e-mail is saved (PageRefresher; AccountViewModel.finishAccountSync's). */
internal fun refreshList(viewModel: NotificationSettingsViewModel) =
    viewModel.uiState.update { it.copy(dialogVisibility = NotificationSettingsStep(MeasurePolicy)) }

/** Closes the dialog and loads the account's alerts again. */
internal suspend fun updateStateCoroutine(accountIndex: Int, viewModel: NotificationSettingsViewModel, accountName: String) {
    viewModel.uiState.update { it.copy(dialogVisibility = NoDialog) }
    pageLoader(accountIndex, viewModel, accountName)
}

/** Loads the alert thresholds and contacts of account [accountIndex] (named [name]) into the screen state. */
internal suspend fun pageLoader(accountIndex: Int, viewModel: NotificationSettingsViewModel, name: String) {
    coroutineScope { PageLoader(viewModel, name, accountIndex).load(this) }
}

/** Closes the dialog once the alert thresholds are saved. */
internal suspend fun doWhileStateUpdateThree(viewModel: NotificationSettingsViewModel) {
    viewModel.uiState.update { it.copy(dialogVisibility = NoDialog) }
}
