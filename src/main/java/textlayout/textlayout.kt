@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package textlayout

import android.graphics.Paint
import android.text.Layout
import androidx.compose.ui.text.android.style.getEllipsizedLeftPadding
import androidx.compose.ui.text.android.style.getEllipsizedRightPadding

/** IndentationFixSpan's ellipsis paddings of a line (ui-text's Layout.getEllipsized{Left,Right}Padding). */
fun getEllipsizedLeftPadding(layout: Layout, lineIndex: Int, paint: Paint): Float =
    layout.getEllipsizedLeftPadding(lineIndex, paint)

fun getEllipsizedRightPadding(layout: Layout, lineIndex: Int, paint: Paint): Float =
    layout.getEllipsizedRightPadding(lineIndex, paint)
