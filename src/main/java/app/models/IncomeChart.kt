package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Income chart: dates and the nullable per-day profit series. */
@Serializable
data class IncomeChart(
    val dates: List<String>,
    @SerialName("profit_per_day") val series: List<Double>?
)
