/*
 * Keeps the alert settings screen's state in flows. Construction starts a refresh, and renaming
 * and field reloads each launch in viewModelScope, so they stop when the ViewModel is cleared. The
 * save helpers read uiState and report success through stepState.
 */
package app.mining.ui

import app.locale.StringResources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.connection.ConnectionStateValue
import app.connection.IdleState
import app.core.AccountRepository
import app.subaccounts.service.AccountPermissionsRequest
import app.subaccounts.service.AccountSettingsRequest
import app.subaccounts.service.AccountStateRequest
import app.subaccounts.service.AccountValuesRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
    val settingsRepository: AccountValuesRequest,
    val frequencyRepository: AccountStateRequest,
    val notifyRepository: AccountPermissionsRequest,
    val emailRepository: AccountSettingsRequest,
    val accountRepository: AccountRepository,
    val analyticsTracker: Analytics,
) : ViewModel() {

    /**
     * Current screen data; the save helpers read a snapshot of it when they send an update.
     */
    val uiState = MutableStateFlow(MiningUiState())

    /**
     * Starts idle; a successful save sets a ConnectedState carrying the confirmation text.
     */
    val stepState = MutableStateFlow<ConnectionStateValue>(IdleState)

    /**
     * Replays the last event to each new collector.
     */
    val events = MutableSharedFlow<ActionKind>(replay = 1)

    init {
        viewModelScope.launch { refreshSuspend(this@NotificationSettingsViewModel) }
    }

    fun renameAccount(accountIndex: Int, accountName: String) {
        viewModelScope.launch {
            updateStateCoroutine(accountIndex, this@NotificationSettingsViewModel, accountName)
        }
    }

    /** Saves the Telegram chat ID [telegram] of account [accountIndex] ([SaveAccountSuspend]), then reloads it (DispatchLambda kind 1). */
    suspend fun saveAccountSuspend(accountIndex: Int, telegram: String?, accountName: String, strings: StringResources) =
        SaveAccountSuspend(this, accountIndex, telegram, accountName, strings)()

    companion object {
        internal fun saveAccountField(
            viewModel: NotificationSettingsViewModel,
            accountIndex: Int,
            name: String,
        ) {
            // Launched rather than awaited, so callers go on before the reload finishes.
            viewModel.viewModelScope.launch { pageLoader(accountIndex, viewModel, name) }
        }
    }
}
