package t0

// androidx.compose.ui.graphics.painter under its obfuscated names.

typealias b_2 = androidx.compose.ui.graphics.painter.Painter
