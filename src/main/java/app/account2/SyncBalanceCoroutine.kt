/*
 * Writes the notification thresholds for account pageIndex, using the coin type and unit held in
 * uiState. It then launches a reload, reports success and always continues with
 * setFavoritesStatus.
 */
package app.account2

import androidx.lifecycle.viewModelScope
import app.locale.StringResources
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import status.ConnectedState

internal suspend fun AccountViewModel.syncBalanceCoroutine(
    pageIndex: Int,
    threshold: Int,
    threshold2: Int,
    threshold3: Int,
    isEnabled: Boolean,
    isPaused: Boolean,
    useDefaultNotifications: Boolean,
    accountName: String?,
    strings: StringResources
) {
    runCatching {
        val current = uiState.value
        // A missing coinType, as after a load that found no thresholds entry, is sent as "BTC",
        // and unit then carries the load's default of 3.
        val coinType = current.coinType ?: "BTC"
        balanceRepository.updatePermissions(
            pageIndex,
            coinType,
            current.unit,
            threshold,
            threshold2,
            threshold3,
            isEnabled,
            isPaused,
            useDefaultNotifications
        )
        // A null accountName reloads under an empty name.
        loadAccount(pageIndex, accountName ?: "")
    }.onSuccess {
        updateState.update { ConnectedState(strings.notificationSettingsUpdated()) }
        viewModelScope.launch { setFavoritesStatus() }
    }.onFailure {
        // Only cancellation propagates, and other errors end the save silently.
        if (it is CancellationException) throw it
    }
}
