package painting

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color) for Java, which can't call its constructor (a Color value-class parameter); [brush] is the real one. */
class SolidColorBrush(color: Long) {
    @JvmField val brush: Brush = SolidColor(Color(color.toULong()))
}
