package app.ui.dispatch

typealias ComposeView = androidx.compose.ui.platform.ComposeView

/** Maps a packed screen offset into a layout's local offset (Compose's PositionCalculator.screenToLocal). */
interface PositionCalculator {
    fun toLocal(screenPosition: Long): Long
}
