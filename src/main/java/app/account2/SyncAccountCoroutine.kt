/*
 * Saves a new email together with the phone, telegram and fq held in uiState, then reports success
 * and moves the dialog on.
 */
package app.account2

import androidx.lifecycle.viewModelScope
import app.locale.StringResources
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import status.ConnectedState

internal suspend fun AccountViewModel.syncAccountCoroutine(
    pageIndex: Int,
    email: String,
    accountName: String,
    refreshOnly: Boolean,
    strings: StringResources
) {
    runCatching {
        priceRepository.updateSettings(
            pageIndex,
            email,
            uiState.value.phone,
            uiState.value.telegram,
            uiState.value.fq
        )
        // loadAccount only launches the reload, so success is reported without waiting for fresh
        // data.
        loadAccount(pageIndex, accountName)
    }.onSuccess {
        updateState.update { ConnectedState(strings.changesSaved()) }
        if (refreshOnly) {
            viewModelScope.launch { finishAccountSync() }
        } else {
            startAccountUpdate(pageIndex, accountName)
        }
    }.onFailure {
        // Cancellation is rethrown, and any other failure is dropped, leaving both state flows
        // unchanged.
        if (it is CancellationException) throw it
    }
}
