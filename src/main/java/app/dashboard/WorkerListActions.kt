package app.dashboard

import app.mining2.ImageQuality
import app.ui.dashboard.DashboardTab
import app.ui.dashboard.ReloadTrigger
import app.ui.dashboard.WorkersViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias WorkerSort = app.ui.dashboard.WorkerSort

/** Shows [rows] workers a page, from the first page. */
class ImageQualityUpdater(
    private val accountName: String?,
    private val rows: ImageQuality,
    private val viewModel: WorkersViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) {
    fun run() {
        accountName?.let { viewModel.loadWorkers(it, page = 1, rows = rows) }
    }
}

/** Loads [page] of the list. */
class WorkerPageLoader(
    private val accountName: String?,
    private val viewModel: WorkersViewModel,
    private val page: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) {
    fun run() {
        accountName?.let { viewModel.loadWorkers(it, page = page) }
    }
}

/** Shows the workers of [tab], from the first page. */
class ItemSelector(
    private val viewModel: WorkersViewModel,
    private val accountName: String,
    private val tab: DashboardTab,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) {
    fun run() = viewModel.loadWorkers(accountName, page = 1, tab = tab)
}

/** Takes [query] as the search text; the search starts from the first page. */
class SearchQueryUpdater(
    private val viewModel: WorkersViewModel,
    private val query: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) {
    fun run() = viewModel.updateSearch(query)
}

/** Loads the current page of the list again. */
class ReloadWorkersAction(
    private val viewModel: WorkersViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) {
    suspend fun run() = viewModel.events.emit(ReloadTrigger())
}

/** The same reload, launched as a coroutine body. */
class RefreshWorkers(
    private val viewModel: WorkersViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReloadWorkersAction(viewModel, null).run()
}
