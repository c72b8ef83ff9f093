package app.chartui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.dp
import axis.AxisProperties
import app.chartdata.ChartState
import app.points.ChartPoint
import kotlin.math.abs

/**
 * Draws a chart's lines (DrawScope, whether to mark the points, zoom): x from [xStart] over the x axis's
 * label steps of [xStepWidth], y from [minVal] over [yRange], right of the y labels ([labelWidth], px), below
 * the y axis's top padding and above the x axis's bottom padding (dp). While the marker shows, the point
 * nearest to the finger is marked and kept in [selectedPoint].
 */
class ChartDrawer(
    private val state: ChartState,
    private val yRange: Float,
    private val xAxis: AxisProperties,
    private val xStart: Float,
    private val minVal: Float,
    private val lines: ChartState,
    private val labelWidth: MutableState<Float>,
    private val scroll: MutableState<Float>,
    private val zoom: MutableState<Float>,
    private val yAxis: AxisProperties,
    private val xStepWidth: Float,
    private val dragActive: MutableState<Boolean>,
    private val touchOffset: MutableState<Offset>,
    private val markerVisible: MutableState<Boolean>,
    private val selectedPoint: MutableState<ChartPoint>
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scope: Any?, showPoints: Any?, zoomValue: Any?): Any? {
        val draw = scope as DrawScope
        val left = labelWidth.value
        val top = yAxis.topPadding * draw.density
        val plotWidth = draw.size.width - left
        val plotHeight = draw.size.height - top - xAxis.bottomPadding * draw.density
        if (plotWidth <= 0f || plotHeight <= 0f) return Unit
        val zoomFactor = 1f + (zoomValue as Float)
        val scrollPx = scroll.value.coerceIn(0f, plotWidth * (zoomFactor - 1f))
        if (scrollPx != scroll.value) scroll.value = scrollPx
        val xRange = xStepWidth * (xAxis.labelCount - 1).coerceAtLeast(1)
        fun px(p: ChartPoint) = Offset(
            left + (if (xRange > 0f) (p.x - xStart) / xRange else 0.5f) * plotWidth * zoomFactor - scrollPx,
            top + plotHeight - (if (yRange > 0f) (p.y - minVal) / yRange else 0.5f) * plotHeight
        )
        draw.clipRect(left = left) {
            for (line in lines.data.lines) {
                if (line.points.isEmpty()) continue
                val path = Path()
                line.points.forEachIndexed { i, p ->
                    val o = px(p)
                    if (i == 0) path.moveTo(o.x, o.y) else path.lineTo(o.x, o.y)
                }
                drawPath(path, line.color, style = Stroke(width = 2.dp.toPx()))
                if (showPoints as Boolean) line.points.forEach { drawCircle(line.color, 3.dp.toPx(), px(it)) }
            }
            if (markerVisible.value && dragActive.value) {
                val nearest = state.data.lines.flatMap { it.points }
                    .minByOrNull { abs(px(it).x - touchOffset.value.x) } ?: return@clipRect
                selectedPoint.value = nearest
                val o = px(nearest)
                drawLine(Color.Gray, Offset(o.x, top), Offset(o.x, top + plotHeight), 1.dp.toPx())
                drawCircle(Color.Gray, 5.dp.toPx(), o)
            }
        }
        return Unit
    }
}
