/*
 * Saves an account's contact settings, reusing email, phone and fq from the current UI state along
 * with the given chat name.
 */
package app.mining.ui

import app.connection.ConnectedState
import app.locale.StringResources
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal class SaveAccountSuspend(
    private val viewModel: NotificationSettingsViewModel,
    private val accountIndex: Int,
    private val chatName: String?,
    private val emailText: String,
    private val settingsRequest: StringResources,
) {
    suspend operator fun invoke() {
        runCatching {
            val uiState = viewModel.uiState.value
            viewModel.emailRepository.updateSettings(
                accountIndex,
                uiState.email,
                uiState.phone,
                chatName,
                uiState.fq,
            )
            // The reload is only launched here, so the success branch below doesn't wait for it.
            NotificationSettingsViewModel.saveAccountField(viewModel, accountIndex, emailText)
        }.onSuccess {
            viewModel.stepState.update {
                ConnectedState(settingsRequest.changesSaved())
            }
            viewModel.renameAccount(accountIndex, emailText)
        }.onFailure {
            // Cancellation is rethrown so the caller's coroutine stops; any other failure is
            // dropped and stepState keeps its value.
            if (it is CancellationException) throw it
        }
    }
}
