package app.ui.text2

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import textlayout.getEllipsizedLeftPadding
import textlayout.getEllipsizedRightPadding

/**
 * A margin span that indents the last line if text is ellipsized at the last line.
 */
class LastLineEllipsisMarginSpan : LeadingMarginSpan {
    /**
     * No space is reserved; the span only shifts how the last line is drawn.
     */
    override fun getLeadingMargin(first: Boolean) = 0

    override fun drawLeadingMargin(
        canvas: Canvas?, paint: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int, first: Boolean, layout: Layout?
    ) {
        if (layout == null || paint == null) {
            return
        }

        // Offset the indent if the last line has an ellipsis
        val lineStart = layout.getLineForOffset(start)
        // This holds a line index, not a character offset.
        val isLastLine = lineStart == layout.lineCount - 1
        if (isLastLine && layout.getEllipsisCount(lineStart) > 0) {
            val left = getEllipsizedLeftPadding(layout, lineStart, paint)
            val leftRight = getEllipsizedRightPadding(layout, lineStart, paint) + left
            // Translating the canvas moves the rest of the line by both ellipsis paddings. canvas
            // must be non-null here.
            if (leftRight != 0f) {
                canvas!!.translate(leftRight, 0f)
            }
        }
    }
}
