/*
 * Carries hourly and daily hashrate text as a hashrate UI state.
 */
package app.mining2

data class HashrateData(
    val hashrateHour: String,
    val hashrateDay: String
) : HashrateUiState
