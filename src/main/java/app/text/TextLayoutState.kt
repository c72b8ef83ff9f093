/*
 * Holds one of several unrelated kinds of value, chosen by the constructor, and the kind decides
 * how the untyped fields are read. For kind 1, the constructor splits the text into ranges by
 * paragraph style and builds intrinsics for each range, with placeholders shifted to local
 * offsets; b(), a() and c() then read that result. For kind 2, the constructor records where each
 * paragraph of a Layout ends. getBidi caches a bidi analysis per paragraph, and getCursorX uses it
 * with findRunIndex, getLineStartOffset and skipTrailingSpaces to place the cursor at soft line
 * breaks. Kinds 0 and 5 are rendered by toString, and kind 3 is updated through putAndNotify.
 */
package app.text

import G0.C0_2
import Q0.N_2
import Q0.e_2
import Q0.f
import Q0.g_2
import Q0.h_2
import Q0.r_2
import Q0.t_2
import Q0.u_2
import Q0.v_2
import android.security.identity.IdentityCredential
import android.security.identity.PresentationSession
import android.text.Layout
import android.text.TextUtils
import android.util.Base64
import c1.c_2
import java.security.Signature
import java.text.Bidi
import javax.crypto.Cipher
import javax.crypto.Mac
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Value holder whose fields are read according to [kind]:
 * 0 event fields (data, event, id, retry, comment), 1 multi-paragraph intrinsics,
 * 2 per-paragraph bidi lookup over a [Layout], 3 state map with observable flows,
 * 4 crypto object, 5 font request.
 */
class TextLayoutState : u_2 {
    /**
     * Set once by the constructor. toString switches on it, while the other methods cast fields as
     * if the matching kind were present and fail with a cast exception otherwise.
     */
    val kind: Int
    val source: Any?
    val secondary: Any?
    val tertiary: Any?
    val flags: Any?
    var extra: Any?

    /** True if any paragraph's intrinsics report true for [u_2.b]. */
    override fun b(): Boolean {
        // Set only by the kind-1 constructor, which always adds at least one entry.
        val infos = extra as ArrayList<*>
        for (index in infos.indices) {
            if ((infos[index] as t_2).a.b()) return true
        }
        return false
    }

    /**
     * Forces the lazy built in the kind-1 constructor on the first call; later calls reuse the
     * value. c() does the same with flags.
     */
    override fun a(): Float = ((tertiary as Lazy<*>).value as Number).toFloat()

    override fun c(): Float = ((flags as Lazy<*>).value as Number).toFloat()

    constructor(
        text: g_2,
        style: N_2,
        placeholders: List<e_2<*>>,
        density: c_2,
        resolveTypeface: U0.d_2
    ) {
        kind = 1
        source = text
        secondary = placeholders

        // LazyThreadSafetyMode.NONE skips locking, so a() and c() must not be first called from
        // several threads at once.
        tertiary = lazy(LazyThreadSafetyMode.NONE, r_2(this, 1))
        flags = lazy(LazyThreadSafetyMode.NONE, r_2(this, 0))

        // When the text has no paragraph-style list, there are no ranges, and the whole text falls
        // to the default style below.
        val sortedSpans: List<e_2<*>> = text.d?.sortedWith(f(1)) ?: emptyList()

        val toSpanStyle = style.b

        // Split overlapping paragraph styles into consecutive ranges, merging nested ones
        val stack = ArrayDeque<e_2<*>>()
        // Example: text of length 10 with ranges A [0,4) and B [6,10) yields A [0,4), default
        // [4,6) and B [6,10). B's arrival emits and pops A, fills the gap with the default, and
        // pushes B; the final flush emits B.
        val styles: ArrayList<e_2<*>> = ArrayList()
        var lastIndex = 0
        sortedSpans.forEach { span ->
            val spanStyle = e_2.a(span, toSpanStyle.a(span.a as v_2), 0, 14)
            // Emits stacked ranges up to the new range's start, innermost first.
            while (lastIndex < spanStyle.b && stack.isNotEmpty()) {
                val last = stack.last()
                // The top range is still open past the new start, so only its part before the new
                // start is emitted, and it stays stacked.
                if (spanStyle.b < last.c) {
                    styles.add(e_2(last.a, lastIndex, spanStyle.b))
                    lastIndex = spanStyle.b
                } else {
                    // Otherwise the top range closes first. It is emitted to its end and popped,
                    // and any enclosing ranges that end at the same offset are popped too, so none
                    // of them is later emitted as an empty range.
                    styles.add(e_2(last.a, lastIndex, last.c))
                    lastIndex = last.c
                    stack.removeLast()
                    while (stack.isNotEmpty() && lastIndex == stack.last().c) {
                        stack.removeLast()
                    }
                }
            }
            // Text not covered by any stacked range takes the default style.
            if (lastIndex < spanStyle.b) {
                styles.add(e_2(toSpanStyle, lastIndex, spanStyle.b))
                lastIndex = spanStyle.b
            }
            val current = stack.lastOrNull()
            if (current != null) {
                // Same range as the top: the top is replaced by one entry whose style is merged
                // through v_2.a.
                if (current.b == spanStyle.b && current.c == spanStyle.c) {
                    stack.removeLast()
                    stack.addLast(e_2((current.a as v_2).a(spanStyle.a as v_2), spanStyle.b, spanStyle.c))
                } else if (current.b == current.c) {
                    styles.add(e_2(current.a, current.b, current.c))
                    stack.removeLast()
                    stack.addLast(e_2(spanStyle.a, spanStyle.b, spanStyle.c))
                } else if (current.c >= spanStyle.c) {
                    // combine two span styles
                    stack.addLast(e_2((current.a as v_2).a(spanStyle.a as v_2), spanStyle.b, spanStyle.c))
                } else {
                    // The new range ends after the top range, a partial overlap that this
                    // splitting rejects.
                    throw IllegalArgumentException()
                }
            } else {
                // No enclosing range, so the new range starts a fresh stack.
                stack.addLast(e_2(spanStyle.a, spanStyle.b, spanStyle.c))
            }
        }

        val lastEndIndex = text.b.length
        // Flushes what is still stacked. Each pass emits from lastIndex to the top's end and then
        // pops every range that ends there.
        while (lastIndex <= lastEndIndex && stack.isNotEmpty()) {
            val span = stack.last()
            val end = span.c
            styles.add(e_2(span.a, lastIndex, end))
            // remove all spans that end here
            while (stack.isNotEmpty() && end == stack.last().c) stack.removeLast()
            lastIndex = end
        }

        // Add the remaining default style
        if (lastIndex < lastEndIndex) {
            styles.add(e_2(toSpanStyle, lastIndex, lastEndIndex))
        }

        // Empty text still needs one style range
        if (styles.isEmpty()) {
            styles.add(e_2(toSpanStyle, 0, 0))
        }

        // One t_2 per style range, each holding its [start, end) offsets in the full text.
        val infos = ArrayList<t_2>(styles.size)
        for (styleIndex in 0 until styles.size) {
            val spanStyleRange = styles[styleIndex]
            val start = spanStyleRange.b
            val end = spanStyleRange.c
            val paragraphText = if (start != end) text.b.substring(start, end) else ""
            val spanStyles = Q0.i.a(text, start, end, h_2.c) ?: emptyList()
            val paragraphWrapper = g_2(paragraphText, spanStyles)

            var paragraphStyle = spanStyleRange.a as v_2
            // An unset value at b takes the default style's value
            if (b1.m_2.a(paragraphStyle.b, Int.MIN_VALUE)) {
                paragraphStyle = v_2(
                    paragraphStyle.a,
                    toSpanStyle.b,
                    paragraphStyle.c,
                    paragraphStyle.d,
                    paragraphStyle.e,
                    paragraphStyle.f,
                    paragraphStyle.g,
                    paragraphStyle.h,
                    paragraphStyle.i
                )
            }
            val paragraphTextStyle = N_2(style.a, toSpanStyle.a(paragraphStyle))
            val paragraphSpans = paragraphWrapper.a ?: emptyList()

            // Placeholders inside this paragraph, shifted to paragraph-local offsets
            val placeholdsList = ArrayList<e_2<*>>(placeholders.size)
            for (placeholderIndex in 0 until placeholders.size) {
                val placeholder = placeholders[placeholderIndex]
                val spanSpanStyle = placeholder.b
                val spanSpanStyle1 = placeholder.c
                if (Q0.i.b(start, end, spanSpanStyle, spanSpanStyle1)) {
                    // A placeholder that crosses the paragraph boundary is reported through
                    // W0.a_2.a.
                    if (start > spanSpanStyle || spanSpanStyle1 > end) {
                        W0.a_2.a("placeholder can not overlap with paragraph.")
                    }
                    // Example: paragraph [6,10) and placeholder [7,8) give local offsets [1,2).
                    placeholdsList.add(e_2(placeholder.a, spanSpanStyle - start, spanSpanStyle1 - start))
                }
            }

            val paragraphIntrinsic = Y0.c_2(
                paragraphText,
                paragraphTextStyle,
                paragraphSpans,
                placeholdsList,
                resolveTypeface,
                density
            )
            infos.add(t_2(paragraphIntrinsic, start, end))
        }
        extra = infos
    }

    constructor(layout: Layout) {
        kind = 2
        source = layout
        // End offset (exclusive) of each paragraph
        val paragraphEnds = ArrayList<Int>()
        var end = 0
        // Example: "ab\ncd" gives ends [3,5] and "ab\n" gives [3]. Empty text gives [0], so there
        // is always at least one paragraph.
        do {
            end = layout.text.indexOf('\n', end)
            end = if (end < 0) layout.text.length else end + 1
            paragraphEnds.add(end)
        } while (end < layout.text.length)
        secondary = paragraphEnds
        val size = paragraphEnds.size
        // Filled with nulls so getBidi can assign by index. flags marks which entries are
        // computed, since null is also a valid cached result.
        val bidis = ArrayList<Bidi?>(size)
        for (index in 0 until size) {
            bidis.add(null)
        }
        tertiary = bidis
        flags = BooleanArray(paragraphEnds.size)
        // In this kind, extra later holds a char buffer that getBidi reuses.
        extra = null
    }

    /**
     * Example: data "a\nb" with null event and id renders in toString as "data: a\r\ndata: b\r\n".
     */
    constructor(data: String?, event: String?, id: String?) {
        kind = 0
        source = data
        secondary = event
        tertiary = id
        extra = null
        flags = null
    }

    constructor(initialState: Map<String, Any?>) {
        kind = 3
        // Stored as a mutable copy, so writes through putAndNotify leave the caller's map
        // unchanged.
        source = initialState.toMutableMap()
        secondary = LinkedHashMap<String, Any?>()
        tertiary = LinkedHashMap<String, MutableStateFlow<Any?>>()
        flags = LinkedHashMap<String, MutableStateFlow<Any?>>()
        extra = C0_2(this, 2)
    }

    constructor(providerAuthority: String, providerPackage: String, query: String?, certificates: List<List<ByteArray>>) {
        kind = 5
        source = providerAuthority
        secondary = providerPackage
        tertiary = query
        extra = certificates
        // Example: ("a", "b", null) gives "a-b-null".
        flags = "$providerAuthority-$providerPackage-$query"
    }

    /**
     * Each kind-4 constructor stores its object in a different field and leaves the rest null, so
     * the non-null field shows which type is held.
     */
    constructor(signature: Signature) {
        kind = 4
        source = signature
        secondary = null
        tertiary = null
        flags = null
        extra = null
    }

    constructor(cipher: Cipher) {
        kind = 4
        source = null
        secondary = cipher
        tertiary = null
        flags = null
        extra = null
    }

    constructor(mac: Mac) {
        kind = 4
        source = null
        secondary = null
        tertiary = mac
        flags = null
        extra = null
    }

    constructor(identityCredential: IdentityCredential) {
        kind = 4
        source = null
        secondary = null
        tertiary = null
        flags = identityCredential
        extra = null
    }

    constructor(presentationSession: PresentationSession) {
        kind = 4
        source = null
        secondary = null
        tertiary = null
        flags = null
        extra = presentationSession
    }

    /** Returns the paragraph's bidi analysis, or null when it holds a single direction run. Results are cached. */
    fun getBidi(index: Int): Bidi? {
        val processed = flags as BooleanArray
        val bidis = tertiary as ArrayList<Bidi?>
        // Computed entries are returned directly, null ones included.
        if (processed[index]) return bidis[index]
        val breaks = secondary as ArrayList<Int>
        // Paragraph i spans [ends[i-1], ends[i]), with 0 as the first start.
        val start = if (index == 0) 0 else breaks[index - 1]
        val end = breaks[index]
        val length = end - start
        val buffer = extra as CharArray?
        val cs = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        val layout = source as Layout
        TextUtils.getChars(layout.text, start, end, cs, 0)
        var newBidi: Bidi?
        if (Bidi.requiresBidi(cs, 0, length)) {
            // The base direction comes from the Layout's direction for the paragraph's first line.
            val dir = if (layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(index))) == Layout.DIR_RIGHT_TO_LEFT) {
                Bidi.DIRECTION_RIGHT_TO_LEFT
            } else {
                Bidi.DIRECTION_LEFT_TO_RIGHT
            }
            newBidi = Bidi(cs, 0, null, 0, length, dir)
            // A single run means one direction throughout, which is cached as null just like text
            // that needs no bidi.
            if (newBidi.runCount == 1) {
                newBidi = null
            }
        } else {
            newBidi = null
        }
        bidis[index] = newBidi
        processed[index] = true

        // A kept bidi may reference the chars, so the buffer is only reused otherwise
        var retained: CharArray? = cs
        // If no bidi is kept, cs becomes the reusable buffer. If one is kept and cs is the held
        // buffer, the holder is cleared; otherwise the previous buffer stays.
        if (newBidi != null) {
            val current = extra as CharArray?
            retained = if (cs === current) null else current
        }
        extra = retained

        return newBidi
    }

    // Get the primary / secondary horizontal position for the given offset, clamped to its line end
    fun getOffsetX(offset: Int, usePrimaryDirection: Boolean): Float {
        val layout = source as Layout
        // Offsets past the end of their line are clamped to it; for example, on a line ending at
        // 5, offset 7 uses 5.
        val end = layout.getLineEnd(layout.getLineForOffset(offset))
        val _offset = if (offset <= end) offset else end
        return if (usePrimaryDirection) {
            layout.getPrimaryHorizontal(_offset)
        } else {
            layout.getSecondaryHorizontal(_offset)
        }
    }

    /**
     * Return the x-position of the cursor at the given offset.
     */
    fun getCursorX(offset: Int, usePrimaryDirection: Boolean, atSoftLineBreak: Boolean): Float {
        // Without a soft break, the plain horizontal position is used.
        if (!atSoftLineBreak) return getOffsetX(offset, usePrimaryDirection)

        val layout = source as Layout
        val line = R0.g_2.d(layout, offset, atSoftLineBreak)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)

        // Only offsets exactly on a line boundary need the bidi-aware handling below.
        if (offset != lineStart && offset != lineEnd) {
            return getOffsetX(offset, usePrimaryDirection)
        }

        // The start and end of the whole text also use the plain position.
        val paragraphEnd = offset == 0 || offset == layout.text.length
        if (paragraphEnd) {
            return getOffsetX(offset, usePrimaryDirection)
        }

        // With atSoftLineBreak, an offset on a paragraph end maps to the paragraph before it.
        val runIndex = findRunIndex(offset, atSoftLineBreak)
        val dirFlag = layout.getParagraphDirection(layout.getLineForOffset(getLineStartOffset(runIndex)))
        var endDir = dirFlag == Layout.DIR_RIGHT_TO_LEFT
        // Trailing whitespace is left out, so the line bidi covers only visible text.
        val trailEnd = skipTrailingSpaces(lineEnd, lineStart)
        val runStart = getLineStartOffset(runIndex)
        // Line bounds are made relative to the paragraph start, because createLineBidi takes
        // offsets inside the paragraph's Bidi.
        val startOfLine = lineStart - runStart
        val endOfLine = trailEnd - runStart

        val run_word = getBidi(runIndex)
        val rangess = run_word?.createLineBidi(startOfLine, endOfLine)
        if (rangess != null && rangess.runCount != 1) {
            val runCount = rangess.runCount
            // Runs from createLineBidi are relative to the line, so lineStart is added to get text
            // offsets.
            val bidiRuns = Array(runCount) { i ->
                R0.d_2(rangess.getRunStart(i) + lineStart, rangess.getRunLimit(i) + lineStart, rangess.getRunLevel(i) % 2 == 1)
            }
            val levels = ByteArray(rangess.runCount) { i -> rangess.getRunLevel(i).toByte() }

            // Reorders the runs into visual order from their levels.
            Bidi.reorderVisually(levels, 0, bidiRuns, 0, runCount)

            // At the line start, the run beginning here is found. The direction flag then chooses
            // between a line edge and the start of the neighbouring visual run.
            if (offset == lineStart) {
                val index = bidiRuns.indexOfFirst { it.a == offset }

                val run = bidiRuns[index]
                if (usePrimaryDirection || endDir == run.c) {
                    endDir = !endDir
                }

                return when {
                    index == 0 && endDir -> layout.getLineLeft(line)
                    index == runCount - 1 && !endDir -> layout.getLineRight(line)
                    else -> {
                        val nextIndex = if (endDir) index - 1 else index + 1
                        layout.getPrimaryHorizontal(bidiRuns[nextIndex].a)
                    }
                }
            } else {
                // At the line end, an offset inside trailing whitespace is first moved back to the
                // last visible character, and then the run ending there is found.
                val index = bidiRuns.indexOfFirst { it.b == if (offset > trailEnd) skipTrailingSpaces(offset, lineStart) else offset }

                val run = bidiRuns[index]
                if (!usePrimaryDirection && endDir != run.c) {
                    endDir = !endDir
                }

                return when {
                    index == 0 && endDir -> layout.getLineLeft(line)
                    index == runCount - 1 && !endDir -> layout.getLineRight(line)
                    else -> {
                        val nextIndex = if (endDir) index - 1 else index + 1
                        layout.getPrimaryHorizontal(bidiRuns[nextIndex].b)
                    }
                }
            }
        }

        // Single-direction line: the direction of its first character decides which edge is used.
        val isSingleRun = layout.isRtlCharAt(lineStart)
        if (usePrimaryDirection || endDir == isSingleRun) {
            endDir = !endDir
        }

        // The line start uses endDir directly and the line end uses its inverse to pick the left
        // or right edge.
        return if (if (offset == lineStart) endDir else !endDir) {
            layout.getLineLeft(line)
        } else {
            layout.getLineRight(line)
        }
    }

    /** Index of the paragraph containing the offset; at a soft line break an offset on a paragraph end belongs to that paragraph. */
    fun findRunIndex(offset: Int, atSoftLineBreak: Boolean): Int {
        val breaks = secondary as ArrayList<Int>
        val binarySearch = breaks.binarySearch(offset)
        // Example: ends [3,5]. Offset 1 gives 0; offset 4 gives 1; offset 3 is found at 0 and
        // gives 1, but with atSoftLineBreak it gives 0.
        val searchIndex = if (binarySearch < 0) -binarySearch - 1 else binarySearch + 1

        return if (atSoftLineBreak && searchIndex > 0) {
            if (offset == breaks[searchIndex - 1]) searchIndex - 1 else searchIndex
        } else {
            searchIndex
        }
    }

    fun getLineStartOffset(lineIndex: Int): Int {
        if (lineIndex == 0) return 0
        // Paragraph i starts where paragraph i-1 ends.
        return (secondary as ArrayList<Int>)[lineIndex - 1]
    }

    // Moves back over spaces, line feeds and the Unicode space separators except the figure space
    fun skipTrailingSpaces(lineEnd: Int, lineStart: Int): Int {
        var _lineEnd = lineEnd
        // Example: for text "ab  \n", lineEnd 5 and lineStart 0 return 2. The result never drops
        // below lineStart.
        while (_lineEnd > lineStart) {
            val ch = (source as Layout).text[_lineEnd - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') &&
                ch != '\u205f' && ch != '\u3000'
            ) {
                break
            }
            _lineEnd--
        }
        return _lineEnd
    }

    /** Stores the value under the key and pushes it to both flows registered for that key, if any. */
    fun putAndNotify(value: Any?, key: String) {
        (source as LinkedHashMap<String, Any?>)[key] = value
        // A key with no registered flow is skipped; a flow in each map may be updated for the same
        // key.
        val flow = (tertiary as Map<String, Any?>)[key] as MutableStateFlow<Any?>?
        flow?.value = value
        val mutableFlow = (flags as Map<String, Any?>)[key] as MutableStateFlow<Any?>?
        mutableFlow?.value = value
    }

    override fun toString(): String {
        return when (kind) {
            0 -> {
                val appendable = StringBuilder()
                FieldAppender.appendField(appendable, "data", source as String?)
                FieldAppender.appendField(appendable, "event", secondary as String?)
                FieldAppender.appendField(appendable, "id", tertiary as String?)
                // appendField skips null values, so only non-null fields produce lines.
                FieldAppender.appendField(appendable, "retry", extra as Long?)
                FieldAppender.appendField(appendable, "", flags as String?)
                appendable.toString()
            }

            5 -> {
                val appendable = StringBuilder()
                // A missing query is printed as "null".
                appendable.append(
                    "FontRequest {mProviderAuthority: " + (source as String) +
                        ", mProviderPackage: " + (secondary as String) +
                        ", mQuery: " + (tertiary as String?) +
                        ", mCertificates:"
                )
                // Each inner list becomes " [" followed by each Base64-encoded certificate in
                // quotes and then " ]".
                val certificates = extra as List<*>
                for (i in certificates.indices) {
                    appendable.append(" [")
                    val set = certificates[i] as List<*>
                    for (j in set.indices) {
                        appendable.append(" \"")
                        appendable.append(Base64.encodeToString(set[j] as ByteArray, Base64.DEFAULT))
                        appendable.append("\"")
                    }
                    appendable.append(" ]")
                }
                appendable.append("}mCertificatesArray: 0").toString()
            }

            else -> super.toString()
        }
    }
}
