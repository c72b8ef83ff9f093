package app.ui.dashboard

import app.compose.lambdas.ChartMode
import kotlin.coroutines.Continuation

/** Removes the listed workers of [accountName], then loads the list again (loadWorkersSuspend). */
class LoadWorkersSuspend(
    private val viewModel: WorkersViewModel,
    private val accountName: String,
    private val workers: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) {
    suspend fun run() = loadWorkersSuspend(viewModel, accountName, workers)
}

/** Loads the chart of [workerName] in [mode]. */
class WorkerHashrateLoader(
    private val viewModel: WorkersViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val mode: ChartMode,
    private val workerName: String,
) {
    fun run() = viewModel.loadChart(workerName, mode)
}
