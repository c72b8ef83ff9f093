@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Q0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

// androidx.compose.ui.text under its obfuscated names; ranges travel as packed TextRange values.
typealias g_2 = AnnotatedString
typealias J_2 = TextLayoutResult

val AnnotatedString.b: String get() = text

/** TextLayoutResult's multi-paragraph, direction, word boundary, cursor rect, line left/right and line start. */
val TextLayoutResult.b: MultiParagraph get() = multiParagraph
fun TextLayoutResult.h(offset: Int) = getParagraphDirection(offset)
fun TextLayoutResult.j(offset: Int): Long = getWordBoundary(offset).packedValue
fun TextLayoutResult.c(offset: Int) = getCursorRect(offset)
fun TextLayoutResult.e(line: Int): Float = getLineLeft(line)
fun TextLayoutResult.f(line: Int): Float = getLineRight(line)
fun TextLayoutResult.g(line: Int): Int = getLineStart(line)

/** MultiParagraph's line of an offset, line end, line bottom, line count and offset at a packed position. */
fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)
fun MultiParagraph.c(line: Int, visibleEnd: Boolean): Int = getLineEnd(line, visibleEnd)
fun MultiParagraph.b(line: Int): Float = getLineBottom(line)
val MultiParagraph.f_2: Int get() = lineCount
fun MultiParagraph.g(position: Long): Int = getOffsetForPosition(Offset(position))

/** TextRange of a packed range: collapsed, max and min. */
object M_2 {
    @JvmStatic fun b(range: Long): Boolean = TextRange(range).collapsed
    @JvmStatic fun d(range: Long): Int = TextRange(range).max
    @JvmStatic fun e(range: Long): Int = TextRange(range).min
}
