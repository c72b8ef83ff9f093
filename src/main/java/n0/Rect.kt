package n0

/** androidx.compose.ui.geometry.Rect under its obfuscated name. */
typealias c_2 = androidx.compose.ui.geometry.Rect
