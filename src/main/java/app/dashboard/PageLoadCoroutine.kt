/*
 * Runs startLoad, loads the page from pageSource, then calls startRefresh and startLoad again.
 * Only the page load is awaited, so the failures caught here come mainly from it; cancellation is
 * rethrown, and ErrorState is set only when no error is held yet.
 */
package app.dashboard

import app.connection.ErrorState
import app.datasource.load
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun pageLoadCoroutine(
    viewModel: SearchViewModel,
    page: Int,
) {
    val load =
        runCatching {
            viewModel.startLoad()

            viewModel.pageSource.load(page)

            SearchViewModel.startRefresh(viewModel)

            viewModel.startLoad()
        }

    val error = load.exceptionOrNull()

    if (error is CancellationException) throw error

    if (error != null && viewModel.loadState.value !is ErrorState) {
        viewModel.loadState.update { ErrorState(error) }
    }
}
