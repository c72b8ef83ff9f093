/*
 * Reserves room for a placeholder in laid-out text and records the paint's font metrics. getSize
 * is the only code that fills fontMetrics, width and height and sets laidOut. Until text layout
 * has measured the span once, the width and height getters throw and the lateinit fontMetrics
 * cannot be read.
 */
package app.ui.text2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import preconditions.throwIllegalArgument
import preconditions.throwIllegalState
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * A span that reserves space in the text for a placeholder.
 */
class PlaceholderSpan : ReplacementSpan() {

    lateinit var fontMetrics: Paint.FontMetricsInt
        private set
    var width: Int = 0
        get() {
            if (!laidOut) {
                throwIllegalState("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
        private set
    var height: Int = 0
        get() {
            if (!laidOut) {
                throwIllegalState("PlaceholderSpan is not laid out yet.")
            }
            return field
        }
        private set
    var laidOut: Boolean = false
        private set

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fontMetricsInt: Paint.FontMetricsInt?
    ): Int {
        laidOut = true

        paint.textSize

        fontMetrics = paint.fontMetricsInt
        // Line height is descent minus ascent, for example 8 - (-30) = 38. A result of zero or
        // less throws.
        if (fontMetrics.descent - fontMetrics.ascent <= 0) {
            throwIllegalArgument("Invalid fontMetrics: line height can not be negative.")
        }
        width = ceil(0f).toInt()
        height = ceil(0f).toInt()

        if (fontMetricsInt != null) {
            // Copy the font metrics and make room for the placeholder height.
            fontMetricsInt.ascent = fontMetrics.ascent
            fontMetricsInt.descent = fontMetrics.descent
            fontMetricsInt.leading = fontMetrics.leading
            // Ascent is negative above the baseline, so clamping it to -height reserves at least
            // height pixels above the baseline. For example, ascent -20 with height 30 becomes
            // -30.
            if (fontMetricsInt.ascent > -height) {
                fontMetricsInt.ascent = -height
            }
            // top and bottom are widened as needed so they never fall inside the adjusted ascent
            // and descent.
            fontMetricsInt.top = min(fontMetrics.top, fontMetricsInt.ascent)
            fontMetricsInt.bottom = max(fontMetrics.bottom, fontMetricsInt.descent)
        }
        return width
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
    }
}
