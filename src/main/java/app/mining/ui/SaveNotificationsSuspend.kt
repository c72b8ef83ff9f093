/*
 * Saves an account's notification permissions. Coin and unit come from the current UI state, and
 * the timing and flag values come from the caller. After the update call returns, it launches a
 * field reload, sets a confirmation in stepState and launches a follow-up state update.
 */
package app.mining.ui

import androidx.lifecycle.viewModelScope
import app.connection.ConnectedState
import app.locale.StringResources
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SaveNotificationsSuspend(
    private val viewModel: NotificationSettingsViewModel,
    private val accountIndex: Int,
    private val frequencyMode: Int,
    private val reminderDelay: Int,
    private val hourFrom: Int,
    private val notifyFlag: Boolean,
    private val emailFlag: Boolean,
    private val enabled: Boolean,
    private val accountTitle: String?,
    private val settingsRequest: StringResources,
) {
    suspend operator fun invoke() {
        runCatching {
            val uiState = viewModel.uiState.value
            viewModel.notifyRepository.updatePermissions(
                accountIndex,
                // Falls back to BTC when no coin is selected
                uiState.coinType ?: "BTC",
                uiState.unit,
                frequencyMode,
                reminderDelay,
                hourFrom,
                notifyFlag,
                emailFlag,
                enabled,
            )
            // A null title is passed as an empty string.
            NotificationSettingsViewModel.saveAccountField(viewModel, accountIndex, accountTitle ?: "")
        }.onSuccess {
            viewModel.stepState.update {
                ConnectedState(settingsRequest.notificationSettingsUpdated())
            }
            // Runs in viewModelScope, not the caller's coroutine, so it outlives this call.
            viewModel.viewModelScope.launch {
                doWhileStateUpdateThree(viewModel)
            }
        }.onFailure {
            // Cancellation still propagates; other errors leave stepState unchanged.
            if (it is CancellationException) throw it
        }
    }
}
