package t

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

typealias u_2 = BorderStroke

fun u_2(width: Float, brush: Brush): BorderStroke = BorderStroke(width.dp, brush)
