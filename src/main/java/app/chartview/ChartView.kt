package app.chartview

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput

object ChartView {
    /**
     * A line chart: [onDraw] (DrawScope, [showPoints], [zoom]) paints it on a canvas under its [labels];
     * pinching and panning go to [onScale] (pan x, zoom factor); a long press starts the marker
     * ([onPressStart]), dragging moves it ([onTouch]: finger offset, whether the drag goes on) and lifting
     * ends it ([onPressEnd]). The two unnamed arguments are optional callbacks that no chart passes.
     */
    @Suppress("UNCHECKED_CAST")
    fun Chart(
        modifier: Modifier,
        onScale: (Any?, Any?) -> Any?,
        onDraw: (Any?, Any?, Any?) -> Any?,
        labels: Any,
        style: Color,
        unusedA: Any?,
        onTouch: (Any?, Any?) -> Any?,
        showPoints: Boolean,
        onPressStart: () -> Any?,
        onPressEnd: () -> Any?,
        unusedB: Any?,
        zoom: Float,
        composer: Composer,
        changed: Int,
        default: Int
    ) {
        val content: @Composable () -> Unit = {
            Box(
                modifier
                    .background(style)
                    .pointerInput(onScale) {
                        detectTransformGestures { _, pan, zoomChange, _ -> onScale(pan.x, zoomChange) }
                    }
                    .pointerInput(onTouch) {
                        detectDragGesturesAfterLongPress(
                            onDragStart = { onPressStart(); onTouch(it, true) },
                            onDragEnd = { onTouch(null, false); onPressEnd() },
                            onDragCancel = { onTouch(null, false); onPressEnd() },
                            onDrag = { change, _ -> onTouch(change.position, true) }
                        )
                    }
            ) {
                Canvas(Modifier.fillMaxSize()) { onDraw(this, showPoints, zoom) }
                (labels as (Composer, Int) -> Any?)(currentComposer, 0)
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
