/*
 * Extends Android's TextPaint with cached copies of the last blend mode, color, brush, shader
 * size, draw style, shadow and text decoration. Each setter returns early when asked to apply the
 * value already in effect. A solid color and a shader brush exclude each other: applying a color
 * clears the brush, shader size and shader, and applying an I_2 brush clears the cached color. A
 * null draw style, shadow or decoration leaves the paint unchanged, and the v_2 built from this
 * paint is created once and reused.
 */
package text.paint

import android.graphics.Paint
import android.graphics.Shader
import android.text.TextPaint
import C.b
import C.g
import C.k
import C.l
import C.m
import C.n
import C.o
import C.p
import C.v_2
import F0.S_2
import V.D_2
import b1.a
import b1.l_2
import o0.G_2
import o0.I_2
import o0.J_2
import o0.M_2
import o0.m_2
import o0.BoxedColor as q_2
import n0.a
import o0.a
import o0.b
import o0.c
import o0.d
import q0.a
import q0.b
import q0.c
import q0.d
import q0.e

/**
 * A TextPaint that also keeps the brush, color, shadow, draw style and text decoration last
 * applied to it, so that a value equal to the current one is not applied again.
 */
internal class StyledTextPaint(flags: Int) : TextPaint(flags) {

    private var blendMode: Int = 0
    private var androidPaint: v_2? = null
    private var color: q_2? = null
    private var brush: m_2? = null
    private var shaderState: D_2? = null
    private var shaderSize: n0.e_2? = null
    private var drawStyle: q0.e_2? = null
    private var shadow: J_2? = null
    private var textDecoration: l_2? = null

    /**
     * Created on the first call and cached, so every later call returns the same instance.
     */
    fun getAndroidPaint(): v_2 = androidPaint ?: v_2(this).also {
        androidPaint = it
    }

    fun setBlendMode(blendMode: Int) {
        if (G_2.m(blendMode, this.blendMode)) return
        getAndroidPaint().g(blendMode)
        this.blendMode = blendMode
    }

    /**
     * A null brush clears the cached brush, shader size and shader, but it keeps the cached color.
     */
    fun applyBrush(brush: m_2?, size: Long, alpha: Float) {
        when (brush) {
            null -> {
                shaderState = null
                this.brush = null
                shaderSize = null
                shader = null
            }

            is M_2 -> {
                // For an M_2 brush this reduces to applyColor, which drops the shader only when
                // the resulting color differs from the cached one.
                applyColor(W5.a_2.P(alpha, brush.a))
            }

            is I_2 -> {
                // The shader is rebuilt only when the brush changed, when no size is cached, or
                // when the size differs. If the new size is unspecified, nothing is rebuilt and
                // the previous shaderState stays.
                if (this.brush != brush || shaderSize == null || !n0.e_2.a(shaderSize!!.a, size)) {
                    // 9205357640488583168 is the packed value of an unspecified size
                    if (size != 9205357640488583168L) {
                        this.brush = brush
                        this.shaderSize = n0.e_2(size)
                        shaderState = V.b_2.p(S_2(brush, 1, size))
                    }
                }

                // This runs on every I_2 call, even when nothing was rebuilt.
                getAndroidPaint().l(shaderState?.value as Shader?)

                // A shader is now in use, so the last solid color no longer applies.
                color = null
                Y0.i.b(this, alpha)
            }
        }
    }

    /**
     * After a real change, all shader state is dropped, so the next I_2 brush is always rebuilt.
     */
    fun applyColor(color: Long) {
        // 16 is the value of an unspecified color
        if ((this.color == null || !q_2.c(this.color!!.a, color)) && color != 16L) {
            this.color = q_2(color)
            setColor(G_2.H(color))

            shaderState = null
            brush = null
            shaderSize = null
            shader = null
        }
    }

    fun setDrawStyle(drawStyle: q0.e_2?) {
        if (drawStyle == null) return
        if (this.drawStyle != drawStyle) {
            this.drawStyle = drawStyle
            // Only these two cases touch the paint. Any other draw style is cached without any
            // effect on the paint.
            if (drawStyle == q0.g_2.a) {
                style = Paint.Style.FILL
            } else if (drawStyle is q0.h_2) {
                val androidPaint = getAndroidPaint()
                androidPaint.p(1)
                androidPaint.o(drawStyle.a)
                (androidPaint.b as Paint).strokeMiter = drawStyle.b
                androidPaint.n(drawStyle.d)
                androidPaint.m(drawStyle.c)
                androidPaint.k(drawStyle.e)
            }
        }
    }

    fun setShadow(shadow: J_2?) {
        if (shadow == null) return
        if (this.shadow != shadow) {
            this.shadow = shadow
            if (shadow == J_2.d) {
                clearShadowLayer()
            } else {
                // c is passed as the radius. b holds two floats: the high 32 bits give the x
                // offset and the low 32 bits give the y offset. For example, 0x3F80000040000000
                // gives dx 1.0 and dy 2.0.
                setShadowLayer(
                    // A zero radius would remove the shadow layer, so the smallest positive value is used.
                    if (shadow.c == 0f) Float.MIN_VALUE else shadow.c,
                    Float.fromBits((shadow.b shr 32).toInt()),
                    Float.fromBits((shadow.b and 0xffffffffL).toInt()),
                    G_2.H(shadow.a)
                )
            }
        }
    }

    fun setTextDecoration(decoration: l_2?) {
        if (decoration == null) return
        if (this.textDecoration != decoration) {
            this.textDecoration = decoration
            // Bit 0 of a turns on underline and bit 1 turns on strike-through; a bit is set when
            // or-ing it in leaves a unchanged. For example, a = 3 sets both and a = 2 sets only
            // strike-through. Both flags are assigned on every change, so earlier settings are
            // cleared.
            val useUnderline = decoration.a or 1 == decoration.a
            isUnderlineText = useUnderline
            val useLineThrough = decoration.a or 2 == decoration.a
            isStrikeThruText = useLineThrough
        }
    }
}
