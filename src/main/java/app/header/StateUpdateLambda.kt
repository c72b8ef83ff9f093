package app.header

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * A chart's drag callback (offset of the finger, whether the drag goes on): while a drag is on, the marker
 * follows the finger; when it ends the marker goes away. [kind] is the callback's index in its merged class.
 */
class StateUpdateLambda(
    private val dragActive: MutableState<Boolean>,
    private val markerVisible: MutableState<Boolean>,
    private val touchOffset: MutableState<Offset>,
    kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(offset: Any?, active: Any?): Any? {
        val on = active as Boolean
        dragActive.value = on
        markerVisible.value = on
        if (on) touchOffset.value = offset as Offset
        return Unit
    }
}
