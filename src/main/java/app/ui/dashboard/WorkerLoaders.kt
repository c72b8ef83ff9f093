package app.ui.dashboard

import app.compose.lambdas.ChartMode
import app.connection.ConnectedState
import app.connection.ErrorState
import app.locale.StringResources
import app.workers.GetWorkersUseCase
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.koin.core.context.GlobalContext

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

/** Asks for the list of [accountName]'s workers by e-mail (the export) and publishes the result. */
class AccountLookup(
    private val accountName: String?,
    private val viewModel: WorkersViewModel,
    private val strings: StringResources,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val name = accountName ?: return
        runCatching { GlobalContext.get().get<GetWorkersUseCase>()(name) }
            .onSuccess { viewModel.uiState.emit(ConnectedState(strings.requestedDataSent())) }
            .onFailure { viewModel.uiState.emit(ErrorState(message = strings.failedToSendEmail())) }
    }
}
