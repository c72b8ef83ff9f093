package app.dashboard

import app.analytics.Analytics
import app.mining2.ImageQuality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

// The sub-account list's two-argument actions as the coroutines that BiFunctionDispatcher kinds 3 to 5 launch; each
// hands on to the tree's function for it.

/** Creates a sub-account with a name and a note (CreateSubAccountEffect). */
internal class SearchPairCoroutine(
    private val viewModel: SearchViewModel,
    private val name: String,
    private val note: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CreateSubAccountEffect(viewModel, name, note).run(scope)
}

/** Saves an account's note (queryLoadCoroutine), from (id, note). */
internal class SearchIndexCoroutine(
    private val id: Int,
    completion: Continuation<*>?,
    private val note: String,
    private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queryLoadCoroutine(viewModel, id, note)
}

/** Saves an account's note (queryLoadCoroutine), from (note, id). */
internal class SearchPageCoroutine(
    private val id: Int,
    completion: Continuation<*>?,
    private val note: String,
    private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queryLoadCoroutine(viewModel, id, note)
}

// The sub-account list's one-argument actions as the coroutines that ValueActionRouter kinds 1 to 6 launch.

/** Shows page [page] of the list. */
internal class MasterStateCoroutine(
    private val viewModel: SearchViewModel,
    private val page: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uiState.update {
        it.copy(currentPage = page, items = SearchViewModel.buildItems(viewModel, rowsPerPage = it.rowsPerPage.value, page = page))
    }
}

/** Checks whether account [id] can be hidden (handleResultCoroutine). */
internal class FilterChangeCoroutine(
    private val viewModel: SearchViewModel,
    private val id: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handleResultCoroutine(viewModel, id)
}

/** Hides account [id] (pageLoadCoroutine). */
internal class SortCoroutine(
    private val viewModel: SearchViewModel,
    private val id: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pageLoadCoroutine(viewModel, id)
}

/** Shows or leaves out the hidden accounts, from the first page. */
internal class ScanModeCoroutine(
    private val viewModel: SearchViewModel,
    private val showHidden: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(showHidden = showHidden, currentPage = 1) }
        SearchViewModel.startRefresh(viewModel)
    }
}

/** Shows [rows] accounts a page, from the first page. */
internal class QualityCoroutine(
    private val viewModel: SearchViewModel,
    private val rows: ImageQuality,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiState.update { it.copy(rowsPerPage = rows, currentPage = 1) }
        SearchViewModel.startRefresh(viewModel)
    }
}

/** The clipboard helper that copies an account's name (ValueActionRouter kind 7). */
internal val SearchViewModel.bookmarks: Analytics get() = prefs

/** Copies [text]. */
fun Analytics.select(text: String) = copyText(text)

/** The coroutine that ActionRouter kind 15 launches: [emitIdleCoroutine]. */
internal class EmitIdleCoroutine(
    private val viewModel: SearchViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = emitIdleCoroutine(viewModel)
}
