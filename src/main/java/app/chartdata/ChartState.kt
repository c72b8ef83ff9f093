package app.chartdata

import androidx.compose.ui.graphics.Color
import axis.AxisProperties
import app.points.ChartPoint

/** One line of a chart. */
data class ChartLine(val points: List<ChartPoint>, val color: Color)

/** The lines that a chart draws. */
data class ChartData(val lines: List<ChartLine>)

/**
 * What a line chart shows: its lines, its axes (steps between labels), the room (dp) kept for the x labels
 * ([xAxisValue]) and above the plot ([yAxisValue]), whether the points are marked and the background colour ([style]).
 */
data class ChartState(
    val data: ChartData,
    val xAxis: AxisProperties = AxisProperties(stepCount = 5),
    val yAxis: AxisProperties = AxisProperties(stepCount = 4),
    val xAxisValue: Float = 0f,
    val yAxisValue: Float = 0f,
    val showPoints: Boolean = false,
    val style: Color = Color.Transparent
)
