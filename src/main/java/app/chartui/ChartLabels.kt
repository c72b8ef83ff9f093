package app.chartui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chart.AxisConfig
import app.chartdata.ChartState
import app.points.ChartPoint
import java.util.Locale

/**
 * A chart's y labels, from the highest value of [points] down to the lowest in the y axis's label count, and
 * their measured width (px) in [labelWidth] for ChartDrawer. The chart's zoom scales the x axis only.
 */
class ChartLabels(
    private val yAxis: AxisConfig,
    private val xAxis: AxisConfig,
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
        val count = yAxis.labelCount.coerceAtLeast(1)
        Column(
            modifier = Modifier.fillMaxHeight()
                .padding(top = yAxis.startPadding.dp, bottom = xAxis.endPadding.dp, end = 4.dp)
                .onSizeChanged { labelWidth.value = it.width.toFloat() },
            verticalArrangement = if (count > 1) Arrangement.SpaceBetween else Arrangement.Center
        ) {
            for (i in count - 1 downTo 0) {
                val value = if (count > 1) min + i * (max - min) / (count - 1) else max
                Text(String.format(Locale.US, "%.2f", value), fontSize = 10.sp)
            }
        }
    }
}
