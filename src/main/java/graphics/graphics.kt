package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.nativeCanvas as composeNativeCanvas

/** ColorKt.Color(argb) as a packed value, and RectangleShape. */
object G_2 {
    @JvmField val a: Shape = RectangleShape
    @JvmStatic fun d(argb: Long): Long = Color(argb).value.toLong()
}

private fun packed(color: Color): Long = color.value.toLong()

typealias SolidColorBrush = androidx.compose.ui.graphics.SolidColor
typealias M_2 = androidx.compose.ui.graphics.SolidColor

fun SolidColorBrush(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
fun M_2(color: Long): androidx.compose.ui.graphics.SolidColor = SolidColorBrush(color)

/** Color.Companion constants under the names the screens use, as packed values. */
object ColorConstants {
    @JvmField val Black: Long = packed(Color.Black)
    @JvmField val Gray: Long = packed(Color.Gray)
    @JvmField val unspecified: Long = packed(Color.Unspecified)
    @JvmField val iconColor: Long = packed(Color.Black)
    @JvmField val iconFill: Long = packed(Color.Black)
    @JvmField val primaryText: Long = packed(Color.Black)
    @JvmField val secondaryText: Long = packed(Color.Gray)
    @JvmField val hintColor: Long = packed(Color.Gray)
    @JvmField val errorColor: Long = packed(Color.Red)
    @JvmField val errorTint: Long = packed(Color.Red)
    @JvmField val successTint: Long = packed(Color.Green)
    @JvmField val foreground: Long = packed(Color.Black)
    @JvmField val background: Long = packed(Color.White)
}

/** Color(argb) and stroke cap/join equality. */
object ColorHelper {
    @JvmStatic fun color(argb: Long): Long = packed(Color(argb))
    @JvmStatic fun capEquals(a: Int, b: Int): Boolean = a == b
    @JvmStatic fun joinEquals(a: Int, b: Int): Boolean = a == b
}

object RectangleShapes {
    @JvmField val rectangle: Shape = RectangleShape
}

object Paths {
    @JvmStatic fun create(): androidx.compose.ui.graphics.Path = androidx.compose.ui.graphics.Path()
}

/** Compose UI's InlineClassHelper throw helper. */
object Preconditions {
    @JvmStatic fun throwIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

typealias GraphicsCanvas = androidx.compose.ui.graphics.Canvas
typealias AndroidGraphicsCanvas = androidx.compose.ui.graphics.Canvas

val androidx.compose.ui.graphics.Canvas.nativeCanvas: android.graphics.Canvas get() = composeNativeCanvas

typealias PathDirection = androidx.compose.ui.graphics.Path.Direction

object GraphicsChecks {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

// Corner radii of a RoundRect packed as CornerRadius packs them: x in the high, y in the low 32 bits.
private fun packed(radius: androidx.compose.ui.geometry.CornerRadius): Long =
    (radius.x.toRawBits().toLong() shl 32) or (radius.y.toRawBits().toLong() and 0xffffffffL)

val androidx.compose.ui.geometry.RoundRect.topLeftRadius: Long get() = packed(topLeftCornerRadius)
val androidx.compose.ui.geometry.RoundRect.topRightRadius: Long get() = packed(topRightCornerRadius)
val androidx.compose.ui.geometry.RoundRect.bottomRightRadius: Long get() = packed(bottomRightCornerRadius)
val androidx.compose.ui.geometry.RoundRect.bottomLeftRadius: Long get() = packed(bottomLeftCornerRadius)

/** The screens' own colours, as packed values. */
object Colors {
    @JvmField val cardBackground: Long = packed(Color(0xFFFFFFFF))
    @JvmField val labelGray: Long = packed(Color(0xFF8A8A8A))
    @JvmField val errorRed: Long = packed(Color(0xFFD32F2F))
    @JvmField val bodyText: Long = packed(Color(0xFF333333))
    @JvmField val link: Long = packed(Color(0xFF1E88E5))
    @JvmField val buttonContainer: Long = packed(Color.Transparent)
}
