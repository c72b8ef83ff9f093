/*
 * Sends limit in the fq position, alongside the email, phone and telegram held in uiState. It then
 * reports success and either runs setStatus when refreshOnly is set or closes the dialog and
 * reloads.
 */
package app.account2

import androidx.lifecycle.viewModelScope
import app.locale.StringResources
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import status.ConnectedState

internal suspend fun AccountViewModel.syncTransactionCoroutine(
    pageIndex: Int,
    limit: Int?,
    accountName: String,
    refreshOnly: Boolean,
    strings: StringResources
) {
    runCatching {
        priceRepository.updateSettings(
            pageIndex,
            uiState.value.email,
            uiState.value.phone,
            uiState.value.telegram,
            limit
        )
        // As in the other saves, the reload is launched but not awaited.
        loadAccount(pageIndex, accountName)
    }.onSuccess {
        updateState.update { ConnectedState(strings.changesSaved()) }
        if (refreshOnly) {
            viewModelScope.launch { setStatus() }
        } else {
            startAccountUpdate(pageIndex, accountName)
        }
    }.onFailure {
        if (it is CancellationException) throw it
    }
}
