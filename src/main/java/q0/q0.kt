package q0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect

// androidx.compose.ui.graphics.drawscope under its obfuscated names.
typealias e_2 = DrawStyle
typealias h_2 = Stroke
typealias DrawStyle = androidx.compose.ui.graphics.drawscope.DrawStyle
typealias FontStyle = Stroke

/** Fill. */
object g_2 {
    @JvmField val a: DrawStyle = Fill
}

/** Stroke's width, miter, cap, join and path effect (cap and join as their Int values). */
val Stroke.a: Float get() = width
val Stroke.b: Float get() = miter
val Stroke.c: Int get() = when (cap) { StrokeCap.Round -> 1; StrokeCap.Square -> 2; else -> 0 }
val Stroke.d: Int get() = when (join) { StrokeJoin.Round -> 1; StrokeJoin.Bevel -> 2; else -> 0 }
val Stroke.e: androidx.compose.ui.graphics.PathEffect? get() = pathEffect

/** DrawStyleSpan's names for a Stroke's width and miter, and a path effect's framework PathEffect. */
val Stroke.strokeWidth: Float get() = width
val Stroke.strokeMiter: Float get() = miter
val androidx.compose.ui.graphics.PathEffect.effect: android.graphics.PathEffect get() = asAndroidPathEffect()
