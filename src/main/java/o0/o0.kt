package o0

import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toComposeRect

// Colours travel as their packed Color value (a Long), as the compiled code passes them.
typealias m_2 = androidx.compose.ui.graphics.Brush
typealias M_2 = SolidColor
typealias I_2 = androidx.compose.ui.graphics.ShaderBrush
typealias J_2 = androidx.compose.ui.graphics.Shadow
typealias z_2 = LinearGradient

/** LinearGradient(colors, stops, start, end, tileMode) with the offsets packed as Longs. */
@Suppress("UNCHECKED_CAST")
fun z_2(colors: List<*>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): LinearGradient =
    Brush.linearGradient(colors as List<Color>, offset(start), offset(end), tileMode(tileMode)) as LinearGradient

private fun tileMode(value: Int): TileMode = when (value) {
    1 -> TileMode.Repeated
    2 -> TileMode.Mirror
    3 -> TileMode.Decal
    else -> TileMode.Clamp
}

private fun offset(packed: Long): Offset = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

fun M_2(color: Long): SolidColor = SolidColor(Color(color.toULong()))

private fun packed(color: Color): Long = color.value.toLong()

/** Color.Companion and Color helpers. */
object q_2 {
    @JvmField val b: Long = packed(Color.Black)
    @JvmField val c: Long = packed(Color.Gray)
    @JvmField val e: Long = packed(Color.White)
    @JvmField val f: Long = packed(Color.Red)
    @JvmField val j: Long = packed(Color.Transparent)
    @JvmField val i_2: Long = packed(Color.Transparent)

    /** Color.copy(alpha). */
    @JvmStatic fun b(alpha: Float, color: Long): Long = packed(Color(color.toULong()).copy(alpha = alpha))

    /** Color equality. */
    @JvmStatic fun c(a: Long, b: Long): Boolean = a == b
}

/** ColorKt and RectHelper. */
object G_2 {
    @JvmStatic fun d(argb: Long): Long = packed(Color(argb))
    @JvmStatic fun H(color: Long): Int = Color(color.toULong()).toArgb()
    @JvmStatic fun K(rect: RectF): androidx.compose.ui.geometry.Rect = rect.toComposeRect()
    @JvmStatic fun m(a: Int, b: Int): Boolean = a == b
}
