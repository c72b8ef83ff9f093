/*
 * Fetches chart data for the stored account from the repository that matches the chart mode, and
 * publishes it together with that mode to chartState. Failures other than cancellation go to
 * errorState unless an error is already there. The class wraps the call as a coroutine that takes
 * a scope.
 */
package app.mining2

import app.chart.ChartMode
import app.chart.DailyMode
import app.chart.HashrateMode
import app.chart.IncomeMode
import app.status.ErrorState
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal suspend fun MiningViewModel.modeDispatch(configuredMode: ChartMode) {
    runCatching {
        // runCatching is inline, so this return leaves modeDispatch itself, and a missing id
        // updates neither state.
        val accountId = chartSettings.accountId() ?: return
        // As an expression, this when must be exhaustive over ChartMode to compile.
        val data = when (configuredMode) {
            HashrateMode -> chartRepository(accountId)
            IncomeMode -> incomeRepository(accountId)
            DailyMode -> dailyRepository(accountId)
        }
        chartState.update { HashrateChartData(data, configuredMode) }
    }.onFailure { e ->
        if (e is CancellationException) throw e
        // Keep the first error that was reported.
        if (errorState.value !is ErrorState) {
            errorState.update { ErrorState(e) }
        }
    }
}

/** FunctionDispatcher kind 13's coroutine: the dashboard chart in [mode]. */
class ModeDispatch(
    private val viewModel: MiningViewModel,
    private val mode: ChartMode,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.modeDispatch(mode)
}
