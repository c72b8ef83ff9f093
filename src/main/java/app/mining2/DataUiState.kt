/*
 * Wraps a network summary state so it can be passed where a LoginStatsState is expected.
 */
package app.mining2

data class DataUiState(
    val networkSummaryUiState: NetworkSummaryUiState
) : LoginStatsState
