package app.chartui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import app.chartdata.ChartState
import app.points.ChartPoint
import axis.AxisProperties
import chart.ChartAxisLabels
import java.util.Locale
import kotlin.math.ceil
import kotlin.math.log10

/**
 * A chart's y axis: the tree's ChartAxisLabels draws its labels, from the lowest value of [points] at the bottom
 * of the plot to the highest at its top in the y axis's steps, and the axis line; the width of the label area
 * (px) goes to [labelWidth] for ChartDrawer. The chart's zoom scales the x axis only.
 */
class ChartLabels(
    private val yAxis: AxisProperties,
    private val xAxis: AxisProperties,
    state: ChartState,
    private val points: List<ChartPoint>,
    zoom: MutableState<Float>,
    private val labelWidth: MutableState<Float>
) : (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val content: @Composable () -> Unit = { Labels() }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    @Composable
    private fun Labels() {
        val min = points.minOfOrNull { it.y } ?: 0f
        val max = points.maxOfOrNull { it.y } ?: 0f
        val steps = yAxis.stepCount.coerceAtLeast(1)
        val step = (max - min) / steps
        // As many decimals as the step between labels needs to tell them apart, at least two
        val decimals = if (step > 0f) maxOf(2, ceil(-log10(step.toDouble())).toInt()) else 2
        val axis = yAxis.copy(labelFormatter = { i -> String.format(Locale.US, "%.${decimals}f", min + i * step) })
        // The plot's bottom (the x axis's room) and top (the y axis's room), as ChartDrawer keeps them
        val plotBounds = xAxis.copy(startPadding = xAxis.bottomPadding.dp, endPadding = yAxis.topPadding.dp)
        val measurer = rememberTextMeasurer()
        val labelArea = remember { mutableStateOf(0.dp) }
        Canvas(Modifier.fillMaxSize()) {
            ChartAxisLabels(axis, plotBounds, 0f, points, 0f, 0f, 1f, steps + 1, false, measurer, 0f, labelArea)(this)
            labelWidth.value = labelArea.value.toPx()
        }
    }
}
