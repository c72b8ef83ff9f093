package app.ui.dispatch

typealias ComposeView = androidx.compose.ui.platform.ComposeView

/** Maps a packed screen offset into a layout's local offset (Compose's PositionCalculator.screenToLocal). */
interface PositionCalculator {
    fun toLocal(screenPosition: Long): Long
}

/**
 * The receiver of BiFunctionDispatcher kind 0, a focus owner's move-focus request (direction, previously focused
 * bounds); Compose UI keeps that request private to its AndroidComposeView. Nothing in the build creates one.
 */
interface WorkerFilter {
    fun moveFocus(direction: androidx.compose.ui.focus.FocusDirection, rect: androidx.compose.ui.geometry.Rect?): Boolean

    companion object {
        fun moveFocus(filter: WorkerFilter, direction: androidx.compose.ui.focus.FocusDirection, rect: androidx.compose.ui.geometry.Rect?) =
            filter.moveFocus(direction, rect)
    }
}
