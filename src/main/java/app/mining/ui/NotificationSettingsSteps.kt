package app.mining.ui

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

/** Each step sent on [NotificationSettingsViewModel.events] becomes the step of the settings dialog. */
internal suspend fun refreshSuspend(viewModel: NotificationSettingsViewModel) {
    viewModel.events.collect { step ->
        viewModel.uiState.update { it.copy(dialogVisibility = NotificationSettingsStep(step)) }
    }
}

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
