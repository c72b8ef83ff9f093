package unit

// androidx.compose.ui.unit names under invented names.

typealias Density = androidx.compose.ui.unit.Density
typealias IntRect = androidx.compose.ui.unit.IntRect
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection

/** Density.toPx of a value in dp. */
fun Density.toPx(dp: Float): Float = dp * density
