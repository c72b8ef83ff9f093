package geometry

typealias Rectangle = androidx.compose.ui.geometry.Rect
typealias RoundRectangle = androidx.compose.ui.geometry.RoundRect
typealias Rect = androidx.compose.ui.geometry.Rect
typealias Offset = androidx.compose.ui.geometry.Offset
