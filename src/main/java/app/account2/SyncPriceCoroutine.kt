/*
 * Saves a new Telegram chat ID with the email and phone taken from one uiState snapshot and fq
 * read again from uiState. It then reports success and closes the dialog and reloads the page
 * through startAccountUpdate.
 */
package app.account2

import app.locale.StringResources
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import status.ConnectedState

internal suspend fun AccountViewModel.syncPriceCoroutine(
    pageIndex: Int,
    telegram: String?,
    accountName: String,
    strings: StringResources
) {
    runCatching {
        val previousState = uiState.value
        priceRepository.updateSettings(
            pageIndex,
            previousState.email,
            previousState.phone,
            telegram,
            uiState.value.fq
        )
        loadAccount(pageIndex, accountName)
    }.onSuccess {
        updateState.update { ConnectedState(strings.changesSaved()) }
        startAccountUpdate(pageIndex, accountName)
    }.onFailure {
        if (it is CancellationException) throw it
    }
}
