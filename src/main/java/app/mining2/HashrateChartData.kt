/*
 * Pairs a hashrate chart with its selected display mode and the modes on offer, three by default,
 * as one chart UI state.
 */
package app.mining2

import app.compose.lambdas.ChartMode
import app.compose.lambdas.PrimaryChartMode
import app.compose.lambdas.SecondaryChartMode
import app.compose.lambdas.TertiaryChartMode
import app.models.LorrinexChart

data class HashrateChartData(
    val hashrateChart: LorrinexChart,
    val selectedMode: ChartMode,
    val listChartMode: List<ChartMode> = listOf(PrimaryChartMode, SecondaryChartMode, TertiaryChartMode)
) : ChartUiState
