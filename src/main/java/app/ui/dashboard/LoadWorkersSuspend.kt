/*
 * Loads balance data for a search, then reloads workers with a search trigger; a failure becomes
 * the UI error state.
 */
package app.ui.dashboard

import app.ui.ErrorState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun loadWorkersSuspend(viewModel: WorkersViewModel, searchText: String, filters: List<Any?>) {
    // runCatching catches everything, so cancellation is rethrown below to keep coroutine
    // cancellation working.
    runCatching { viewModel.balanceRepository.load(searchText, filters) }
        .onSuccess { viewModel.loadWorkers(searchText, trigger = SearchTrigger) }
        .onFailure { error ->
            if (error is CancellationException) throw error
            // An error already shown is kept as it is.
            if (viewModel.uiState.value !is ErrorState) {
                viewModel.uiState.update { ErrorState(error) }
            }
        }
}
