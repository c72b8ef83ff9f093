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

/** SolidColor's colour, and Shadow's colour, offset, blur radius and None, as the compiled code reads them (packed values). */
val SolidColor.a: Long get() = packed(value)
val androidx.compose.ui.graphics.Shadow.a: Long get() = packed(color)
val androidx.compose.ui.graphics.Shadow.b: Long get() = (offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL)
val androidx.compose.ui.graphics.Shadow.c: Float get() = blurRadius
val androidx.compose.ui.graphics.Shadow.Companion.d: androidx.compose.ui.graphics.Shadow get() = None

/** A boxed Color's packed value, and packed-colour equality. */
val Color.a: Long get() = packed(this)
fun Color.Companion.c(first: Long, second: Long): Boolean = first == second

/** A boxed Color (where the compiled code's q_2 is a value rather than Color.Companion), made from its packed value. */
typealias BoxedColor = Color
fun BoxedColor(packed: Long): Color = Color(packed.toULong())

/** Stroke join and cap equality with their Int values (0 miter/butt, 1 round, 2 bevel/square). */
object ColorHelper {
    @JvmStatic fun joinEquals(join: androidx.compose.ui.graphics.StrokeJoin, value: Int): Boolean =
        join == when (value) { 1 -> androidx.compose.ui.graphics.StrokeJoin.Round; 2 -> androidx.compose.ui.graphics.StrokeJoin.Bevel; else -> androidx.compose.ui.graphics.StrokeJoin.Miter }
    @JvmStatic fun capEquals(cap: androidx.compose.ui.graphics.StrokeCap, value: Int): Boolean =
        cap == when (value) { 1 -> androidx.compose.ui.graphics.StrokeCap.Round; 2 -> androidx.compose.ui.graphics.StrokeCap.Square; else -> androidx.compose.ui.graphics.StrokeCap.Butt }
}
