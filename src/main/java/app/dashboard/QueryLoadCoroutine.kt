/*
 * Searches query on page through searchSource, then starts a refresh and a progress load that run
 * on their own without being awaited. Cancellation is rethrown, and any other failure sets
 * ErrorState only when loadState holds no error yet.
 */
package app.dashboard

import app.connection.ErrorState
import app.datasource.search
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun queryLoadCoroutine(
    viewModel: SearchViewModel,
    page: Int,
    query: String,
) {
    val load =
        runCatching {
            viewModel.searchSource.search(page, query)

            SearchViewModel.startRefresh(viewModel)

            viewModel.startLoad()
        }

    val error = load.exceptionOrNull()

    if (error is CancellationException) throw error

    if (error != null && viewModel.loadState.value !is ErrorState) {
        viewModel.loadState.update { ErrorState(error) }
    }
}
