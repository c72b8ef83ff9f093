/*
 * Applies a DrawStyle to text paint as a character span. Fill switches the paint to FILL. A
 * FontStyle switches it to STROKE and copies the width, miter, join, cap and path effect from the
 * style. A null paint or any other DrawStyle leaves the paint unchanged.
 */
package app.textstyle

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import o0.ColorHelper
import q0.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill as FillStyle
import q0.FontStyle
import q0.effect
import q0.strokeMiter
import q0.strokeWidth

class TextStrokeSpan(val spanStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        paint?.apply {
            when (spanStyle) {
                // Only the paint style is reset here, so stroke settings left on the paint stay
                // set.
                FillStyle -> {
                    style = Paint.Style.FILL
                }
                is FontStyle -> {
                    style = Paint.Style.STROKE // 边框样式
                    strokeWidth = spanStyle.strokeWidth
                    strokeMiter = spanStyle.strokeMiter
                    // Join codes 0, 1 and 2 map to miter, round and bevel, and any other code
                    // falls back to miter.
                    strokeJoin = when {
                        ColorHelper.joinEquals(spanStyle.join, 0) -> Paint.Join.MITER
                        ColorHelper.joinEquals(spanStyle.join, 1) -> Paint.Join.ROUND
                        ColorHelper.joinEquals(spanStyle.join, 2) -> Paint.Join.BEVEL
                        else -> Paint.Join.MITER
                    }
                    // Cap codes 0, 1 and 2 map to butt, round and square, and any other code falls
                    // back to butt.
                    strokeCap = when {
                        ColorHelper.capEquals(spanStyle.cap, 0) -> Paint.Cap.BUTT
                        ColorHelper.capEquals(spanStyle.cap, 1) -> Paint.Cap.ROUND
                        ColorHelper.capEquals(spanStyle.cap, 2) -> Paint.Cap.SQUARE
                        else -> Paint.Cap.BUTT
                    }
                    // A null path effect on the style clears any effect already on the paint.
                    pathEffect = spanStyle.pathEffect?.effect
                }
            }
        }
    }
}
