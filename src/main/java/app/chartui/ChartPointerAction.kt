package app.chartui

import androidx.compose.runtime.MutableState

/** A chart's press callbacks: kind 0 (press starts) shows the marker, kind 1 (press ends) hides it. */
class ChartPointerAction(
    private val dragActive: MutableState<Boolean>,
    private val markerVisible: MutableState<Boolean>,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val on = kind == 0
        dragActive.value = on
        markerVisible.value = on
        return Unit
    }
}
