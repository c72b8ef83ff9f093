/*
 * Loads one page from itemSource and picks which dialog uiState shows from the returned state
 * flags. positiveBalance wins over wlinks, and when neither is set the dialog becomes FontFamily
 * for that page. A failure other than cancellation sets loadState to ErrorState only if it does
 * not hold one already, so the first error is the one kept.
 */
package app.dashboard

import app.connection.ErrorState
import app.datasource.load
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun handleResultCoroutine(
    viewModel: SearchViewModel,
    page: Int,
) {
    val load = runCatching { viewModel.itemSource.load(page) }

    val data = load.getOrNull()

    if (data != null) {
        val state = data.state

        if (state.positiveBalance) {
            viewModel.uiState.update { it.copy(dialogVisibility = LoginStatsState(data.values)) }
        } else if (state.wlinks) {
            viewModel.uiState.update { it.copy(dialogVisibility = PageState(page)) }
        } else {
            viewModel.uiState.update { it.copy(dialogVisibility = FontFamily(page)) }
        }
    }

    val error = load.exceptionOrNull()

    if (error is CancellationException) throw error

    if (error != null && viewModel.loadState.value !is ErrorState) {
        viewModel.loadState.update { ErrorState(error) }
    }
}
