package colors

typealias ColorConstants = graphics.ColorConstants
typealias SolidColorBrush = androidx.compose.ui.graphics.SolidColor

fun SolidColorBrush(color: Long): androidx.compose.ui.graphics.SolidColor = graphics.SolidColorBrush(color)
