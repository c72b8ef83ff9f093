package c1

import androidx.compose.ui.unit.Density

// androidx.compose.ui.unit under its obfuscated names.

typealias c_2 = Density

/** Density.toDp(Int): pixels to dp, as a plain Float. */
fun Density.v0(px: Int): Float = px.toDp().value
