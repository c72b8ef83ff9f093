package app.observer

import app.analytics.Analytics
import app.dashboard.select
import app.mining2.ImageQuality
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

// The watcher list's one-argument actions as the coroutines that ValueActionRouter kinds 8, 9 and 11 launch.

/** Shows [rows] watchers a page, from the first page. */
class ObserverQualityCoroutine(
    private val viewModel: ObserverViewModel,
    private val rows: ImageQuality,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.listState.update { it.copy(rowsPerPage = rows, currentPage = 1) }
        viewModel.loadInitialData()
    }
}

/** Shows page [page] of the watchers. */
class SortFieldCoroutine(
    private val viewModel: ObserverViewModel,
    private val page: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.listState.update { it.copy(currentPage = page) }
        viewModel.loadInitialData()
    }
}

/** Shows page [page] of the watchers (kind 11, which the tree holds no other body for). */
class SortDirectionCoroutine(
    private val viewModel: ObserverViewModel,
    private val page: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SortFieldCoroutine(viewModel, page, null)(scope)
}

/** The clipboard helper that copies a watcher's link (ValueActionRouter kind 10). */
val ObserverViewModel.bookmarks: Analytics get() = analytics

/** Loads the watchers again (ActionRouter kinds 17 and 18). */
fun ObserverViewModel.refreshObservers() = loadInitialData()
