/*
 * Computes cursor and selection moves for a text field from its text, a packed selection Long, an
 * optional layout and an offset mapping. Each moveCursor method reads the working selectionRange,
 * gets a target offset from the layout or the i0_2 helpers and collapses the selection there with
 * setCursor. selectMovement then re-extends the selection from the original anchor. Offsets pass
 * through offsetMapping.o before layout lookups and through offsetMapping.m on the way back.
 * horizontalCache keeps the x position across vertical moves, and each moveCursor method clears
 * it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.ui.text

import F0.Y
import I.T0_2
import I.a
import I.b
import I.c
import I.i0_2
import Q0.b
import Q0.c
import Q0.d
import Q0.e
import Q0.f
import Q0.f_2
import Q0.g
import Q0.h
import Q0.j
import V0.a
import V0.b
import V0.m
import V0.o
import n0.a
import n0.b
import n0.c
import n0.e

class SelectionController(
    textInput: V0.y_2,
    private val offsetMapping: V0.r_2,
    composition: T0_2?,
    private val horizontalCache: HorizontalPositionCache
) {
    private val text: Q0.g_2 = textInput.a
    private val selection: Long = textInput.b
    /**
     * layout is null when composition is null; the line and word queries then return null and
     * isLtr reports true.
     */
    private val layout: Q0.J_2? = composition?.a

    // A range packs its start into the high and its end into the low 32 bits
    private var selectionRange: Long = selection
    private val displayText = text
    private val textInputState = textInput
    private val composition = composition

    val isLtr: Boolean
        get() = layout?.h(getCursorOffset()) != b1.j_2.Rtl

    fun getSelectionHighlights(
        fallback: (SelectionController) -> V0.g_2?
    ): List<V0.g_2>? {

        // If Q0.M_2.b holds for the range, the result is the fallback's value in a one-item list,
        // or null. Otherwise a fixed two-item list is returned, and its second item takes Q0.M_2.e
        // of the range for both arguments.
        return if (Q0.M_2.b(selectionRange)) {
            fallback(this)?.let { listOf(it) }
        } else {
            listOf(
                V0.a_2("", 0),
                V0.x_2(
                    Q0.M_2.e(selectionRange),
                    Q0.M_2.e(selectionRange)
                )
            )
        }
    }

    /**
     * getLineStart reads the range through Q0.M_2.e and getLineEnd through Q0.M_2.d. Each maps the
     * offset with offsetMapping.o, finds its line with lastLayout.b.d and maps that line's
     * boundary back with offsetMapping.m.
     */
    fun getLineStart(): Int? {
        val lastLayout = layout
        return if (lastLayout != null) {
            val offset = Q0.M_2.e(selectionRange)
            val translated = offsetMapping.o(offset)
            val line = lastLayout.b.d(translated)
            val transformedLineStart = lastLayout.g(line)
            offsetMapping.m(transformedLineStart)

        } else {
            null
        }
    }

    fun getLineEnd(): Int? {
        val lastLayout = layout
        return if (lastLayout != null) {
            val offset = Q0.M_2.d(selectionRange)
            val translated = offsetMapping.o(offset)
            val line = lastLayout.b.d(translated)
            val transformedLineEnd = lastLayout.b.c(line, true)
            offsetMapping.m(transformedLineEnd)

        } else {
            null
        }
    }

    fun getNextWordStart(): Int? {
        val lastLayout = layout ?: return null

        // Steps forward one character until the low half of lastLayout.j's result lies past start;
        // for example, if j at 4 yields 4, impl(5) runs next. Reaching the text length returns the
        // length unmapped.
        tailrec fun impl(start: Int): Int {
            if (start >= displayText.b.length) return displayText.b.length

            val boundary = lastLayout.j(
                start.coerceAtMost(displayText.b.lastIndex)
            )

            val wordAfterCursor = (boundary and 0xffffffffL).toInt()
            // ensure boundary is after "start" and not at start
            return if (wordAfterCursor <= start) {
                // This will happen if "start" is already at the end of word
                impl(start + 1)
            } else {
                offsetMapping.m(wordAfterCursor)
            }
        }
        val transformedStartIndex = getCursorOffset()
        return impl(transformedStartIndex)
    }

    fun getPreviousWordStart(): Int? {
        val lastLayout = layout ?: return null
        // Mirror walk: it takes the high half of j's result and steps back until that half lies
        // before start. It returns 0 unmapped at the start of the text.
        tailrec fun impl(start: Int): Int {
            if (start <= 0) return 0

            val boundary = lastLayout.j(
                start.coerceAtMost(displayText.b.lastIndex)
            )

            val wordAfterCursor = (boundary shr 32).toInt()
            // ensure boundary is before "start" and not at start
            return if (wordAfterCursor >= start) {
                // This will happen if "start" is already at the beginning of word
                impl(start - 1)
            } else {
                offsetMapping.m(wordAfterCursor)
            }
        }

            val endIndex = getCursorOffset()
            return impl(endIndex)

    }

    fun getVerticalMotionOffset(layoutResult: Q0.J_2, verticalMove: Int): Int {
        val cursorOffset = getCursorOffset()
        // x is captured only on the first of consecutive vertical moves, so a run of them keeps
        // aiming at the same x.
        if (horizontalCache.cachedX == null) {
            horizontalCache.cachedX = layoutResult.c(cursorOffset).a
        }
        val line = layoutResult.b.d(cursorOffset)
        val targetLine = line + verticalMove

        if (targetLine < 0) return 0

        val textLayoutResult = layoutResult.b
        if (targetLine >= textLayoutResult.f_2) return displayText.b.length

        val targetY =
            textLayoutResult.b(targetLine) - 1

        return horizontalCache.cachedX!!.let {
            if (isLtr && it >= layoutResult.f(targetLine) ||
                !isLtr && it <= layoutResult.e(
                    targetLine
                )
            ) {
                textLayoutResult.c(targetLine, true)
            } else {
                val newOffset = textLayoutResult.g(
                    (it.toRawBits().toLong() shl 32) or (targetY.toRawBits().toLong() and 0xffffffffL)
                )
                offsetMapping.m(newOffset)
            }
        }
    }

    fun getHorizontalMotionOffset(layoutHolder: T0_2, horizontalMove: Int): Int {
        val selectionDragCursor = layoutHolder.b?.let { monitor ->
            layoutHolder.c?.Y(
                monitor, true
            )
        } ?: n0.c_2.e

        // The cursor comes from textInputState.b, the selection passed in, so setCursor on this
        // instance does not change it.
        val transformedCursorOffset = offsetMapping.o((textInputState.b and 0xffffffffL).toInt())
        val layoutResult = layoutHolder.a
        val cursorRect = layoutResult.c(transformedCursorOffset)

        // For example, a low half of 20f, horizontalMove 2 and cursorRect.b 100f give 140f;
        // cursorRect.a stays the first coordinate.
        val newHorizontalPosition =
            Float.fromBits((selectionDragCursor.c() and 0xffffffffL).toInt()) * horizontalMove +
                cursorRect.b

        val rawOffset = layoutResult.b.g(
            (cursorRect.a.toRawBits().toLong() shl 32) or
                (newHorizontalPosition.toRawBits().toLong() and 0xffffffffL)
        )
        return offsetMapping.m(rawOffset)
    }

    fun moveCursorLeft() {
        horizontalCache.cachedX = null
        if (displayText.b.isEmpty()) return

        // In LTR, left uses i0_2.u on the range's end and right uses i0_2.r; RTL swaps the two. A
        // result of -1 leaves the selection unchanged.
        if (isLtr) {
            horizontalCache.cachedX = null
            if (displayText.b.isEmpty()) return
            val previous = i0_2.u((selectionRange and 0xffffffffL).toInt(), displayText.b)
            if (previous != -1) setCursor(previous, previous)
        } else {
            horizontalCache.cachedX = null
            if (displayText.b.isEmpty()) return
            val next = i0_2.r((selectionRange and 0xffffffffL).toInt(), displayText.b)
            if (next != -1) setCursor(next, next)
        }
    }

    fun moveCursorNextByWord() {
        horizontalCache.cachedX = null
        if (displayText.b.isEmpty()) return

        var nextWord = i0_2.s(
            Q0.M_2.d(selectionRange),
            displayText.b
        )
        // If i0_2.s returns its own starting offset, it is retried one character further so the
        // cursor still moves. For example, d = 4, a result of 4 and a length of 10 run i0_2.s(5).
        if (nextWord == Q0.M_2.d(selectionRange) && nextWord != displayText.b.length) {
            nextWord = i0_2.s(nextWord + 1, displayText.b)
        }
        setCursor(nextWord, nextWord)
    }

    fun moveCursorPrevByWord() {
        horizontalCache.cachedX = null
        if (displayText.b.isEmpty()) return

        var prevWord = i0_2.t(
            Q0.M_2.e(selectionRange),
            displayText.b
        )
        if (prevWord == Q0.M_2.e(selectionRange) && prevWord != 0) {
            prevWord = i0_2.t(prevWord - 1, displayText.b)
        }
        setCursor(prevWord, prevWord)
    }

    fun moveCursorRight() {
        horizontalCache.cachedX = null
        if (displayText.b.isEmpty()) return

        if (isLtr) {
            horizontalCache.cachedX = null
            if (displayText.b.isEmpty()) return
            val next = i0_2.r((selectionRange and 0xffffffffL).toInt(), displayText.b)
            if (next != -1) setCursor(next, next)
        } else {
            horizontalCache.cachedX = null
            if (displayText.b.isEmpty()) return
            val previous = i0_2.u((selectionRange and 0xffffffffL).toInt(), displayText.b)
            if (previous != -1) setCursor(previous, previous)
        }
    }

    fun moveCursorToHome() {
        horizontalCache.cachedX = null
        if (displayText.b.isEmpty()) return

        this.getLineStart()?.let { setCursor(it, it) }
    }

    fun moveCursorToEnd() {
        horizontalCache.cachedX = null
        if (displayText.b.isEmpty()) return

        this.getLineEnd()?.let { setCursor(it, it) }
    }

    fun selectMovement() {
        if (displayText.b.isEmpty()) return

        // Pairs the original selection's start with the current range's end, so calling this after
        // a move extends from the old anchor. For example, anchor 3 and a cursor moved to 8 give
        // J2.f.q(3, 8).
        selectionRange = J2.f.q(
            (selection shr 32).toInt(),
            (selectionRange and 0xffffffffL).toInt()
        )
    }

    fun setCursor(start: Int, end: Int) {
        selectionRange = J2.f.q(start, end)
    }

    fun getCursorOffset(): Int {
        return offsetMapping.o(
            (selectionRange and 0xffffffffL).toInt()
        )
    }
}
