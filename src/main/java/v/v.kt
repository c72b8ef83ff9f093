package v

import androidx.compose.foundation.gestures.calculateCentroidSize

// androidx.compose.foundation.gestures under its obfuscated names.

typealias n0_2 = androidx.compose.foundation.gestures.Orientation

/** TransformGestureDetectorKt: calculateCentroidSize(useCurrent). */
object K0_2 {
    @JvmStatic fun c(event: androidx.compose.ui.input.pointer.PointerEvent, useCurrent: Boolean): Float =
        event.calculateCentroidSize(useCurrent)
}
