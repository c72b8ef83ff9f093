package app.chartui

import androidx.compose.runtime.MutableState
import axis.AxisProperties
import app.chartdata.ChartState

/**
 * A chart's transform callback (horizontal pan in px, zoom factor of the gesture): zooms the x axis (1x to 10x)
 * and scrolls it; ChartDrawer keeps the scroll within the zoomed plot. Nothing scales when the x axis holds a
 * single value ([xStart] == [xEnd]).
 */
class ChartScaleHandler(
    xAxis: AxisProperties,
    private val xEnd: Float,
    private val xStart: Float,
    state: ChartState,
    private val scroll: MutableState<Float>,
    private val zoom: MutableState<Float>
) : (Any?, Any?) -> Any? {
    override fun invoke(pan: Any?, zoomChange: Any?): Any? {
        if (xEnd <= xStart) return Unit
        val factor = ((1f + zoom.value) * (zoomChange as Float)).coerceIn(1f, 10f)
        zoom.value = factor - 1f
        scroll.value = (scroll.value - (pan as Float)).coerceAtLeast(0f)
        return Unit
    }
}
