package app.account2

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import mining.MiningNotificationResponse
import mining.MiningThresholdsResponse
import app.mining.ui.SelectionReset

/** Loads the account of each (id, name) pair that [AccountViewModel.eventFlow] receives. */
internal suspend fun AccountViewModel.observeState() = coroutineScope { collectState(this@observeState) }

/** The dialog closes, then the account [pageIndex] reloads (SetSelectionContinuation's steps). */
internal fun AccountViewModel.setSelection(pageIndex: Int, accountName: String) {
    uiState.update { it.copy(dialogVisibility = SelectionReset) }
    loadAccount(pageIndex, accountName)
}

/** The alert thresholds of account [index], or null when they can't be read. */
@Suppress("UNCHECKED_CAST")
internal suspend fun AccountViewModel.fetchThresholds(index: Int): List<MiningThresholdsResponse>? =
    fetchList(index) as List<MiningThresholdsResponse>?

/** Where the alerts of account [index] go, or null when it can't be read. */
internal suspend fun AccountViewModel.fetchNotification(index: Int): MiningNotificationResponse? =
    fetchItem(index) as MiningNotificationResponse?
