@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package C

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasuredItem

typealias r_2 = LazyStaggeredGridMeasuredItem

/** The item's offset as its packed IntOffset value (x in the high word, y in the low). */
val LazyStaggeredGridMeasuredItem.p: Long get() = offset.packedValue

/** Compose's AndroidPaint over a framework Paint, with the setters AndroidTextPaint calls. */
typealias v_2 = androidx.compose.ui.graphics.AndroidPaint
val androidx.compose.ui.graphics.AndroidPaint.b: android.graphics.Paint get() = asFrameworkPaint()
fun androidx.compose.ui.graphics.AndroidPaint.g(blendMode: Int) { this.blendMode = androidx.compose.ui.graphics.BlendMode(blendMode) }
fun androidx.compose.ui.graphics.AndroidPaint.k(pathEffect: androidx.compose.ui.graphics.PathEffect?) { this.pathEffect = pathEffect }
fun androidx.compose.ui.graphics.AndroidPaint.l(shader: android.graphics.Shader?) { this.shader = shader }
fun androidx.compose.ui.graphics.AndroidPaint.m(cap: Int) { strokeCap = androidx.compose.ui.graphics.StrokeCap(cap) }
fun androidx.compose.ui.graphics.AndroidPaint.n(join: Int) { strokeJoin = androidx.compose.ui.graphics.StrokeJoin(join) }
fun androidx.compose.ui.graphics.AndroidPaint.o(width: Float) { strokeWidth = width }
fun androidx.compose.ui.graphics.AndroidPaint.p(style: Int) { this.style = androidx.compose.ui.graphics.PaintingStyle(style) }
