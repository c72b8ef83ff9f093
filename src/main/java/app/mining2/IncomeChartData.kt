/*
 * Wraps an income chart as the income section's UI state.
 */
package app.mining2

import app.models.IncomeChart

data class IncomeChartData(
    val incomeChart: IncomeChart
) : IncomeUiState
