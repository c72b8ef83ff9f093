package app.ui.dispatch

typealias ComposeView = androidx.compose.ui.platform.ComposeView

/** Maps a packed screen offset into a layout's local offset (Compose's PositionCalculator.screenToLocal). */
interface PositionCalculator {
    fun toLocal(screenPosition: Long): Long
}

/**
 * The receiver of BiFunctionDispatcher kind 0 and ReceiverAction kinds 1 and 2, a focus owner's move-focus request (direction, previously focused
 * bounds); Compose UI keeps that request private to its AndroidComposeView. Nothing in the build creates one.
 */
interface WorkerFilter {
    fun moveFocus(direction: androidx.compose.ui.focus.FocusDirection, rect: androidx.compose.ui.geometry.Rect?): Boolean

    // The view's focus members, as ReceiverAction kinds 1 and 2 call them.
    val isFocused: Boolean
    fun hasFocus(): Boolean
    fun findFocus(): android.view.View?
    fun clearFocus()
    fun computeResult(): Any?

    companion object {
        fun moveFocus(filter: WorkerFilter, direction: androidx.compose.ui.focus.FocusDirection, rect: androidx.compose.ui.geometry.Rect?) =
            filter.moveFocus(direction, rect)
    }
}
