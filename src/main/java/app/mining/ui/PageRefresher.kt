/*
 * Saves a page's settings with the email replaced by the given url, and keeps phone, telegram and
 * frequency from the current UI state. It then stores the account name. On success it sets a saved
 * message and either launches a list refresh or renames the account. Failures other than
 * cancellation are dropped.
 */
package app.mining.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import app.locale.StringResources
import status.ConnectionState

class PageRefresher(
    private val viewModel: PageViewModel,
    private val pageId: Int,
    private val url: String,
    private val coinName: String,
    private val autoRefresh: Boolean,
    private val settings: StringResources
) {
    suspend fun refresh() {
        kotlin.runCatching {
            val currentState = viewModel.uiState.value
            viewModel.emailRepository.updateSettings(
                id = pageId,
                email = url,
                phone = currentState.phone,
                telegram = currentState.telegram,
                fq = currentState.fq
            )
            PageViewModel.saveAccountField(
                viewModel = viewModel,
                accountIndex = pageId,
                name = coinName
            )
        }.onSuccess {
            val stepState = viewModel.stepState
            // compareAndSet is retried until the new message state is stored over whatever value
            // is current.
            while (true) {
                val old = stepState.value
                val new = ConnectionState.ConnectedState(message = settings.changesSaved())
                if (stepState.compareAndSet(old, new)) break
            }

            // The list refresh is launched in the view model's scope and is not awaited, so
            // refresh returns before the list reloads.
            if (autoRefresh) {
                viewModel.viewModelScope.launch {
                    refreshList(viewModel)
                }
            } else {
                viewModel.renameAccount(pageId, coinName)
            }
        }.onFailure { e ->
            if (e is CancellationException) throw e
        }
    }
}
