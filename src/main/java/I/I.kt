@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package I

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.findFollowingBreak
import androidx.compose.foundation.text.findParagraphEnd
import androidx.compose.foundation.text.findParagraphStart
import androidx.compose.foundation.text.findPrecedingBreak

// androidx.compose.foundation.text under its obfuscated names.
typealias T0_2 = TextLayoutResultProxy

/** TextLayoutResultProxy's layout result, inner text field and decoration box coordinates. */
val TextLayoutResultProxy.a: androidx.compose.ui.text.TextLayoutResult get() = value
val TextLayoutResultProxy.b: androidx.compose.ui.layout.LayoutCoordinates? get() = innerTextFieldCoordinates
val TextLayoutResultProxy.c: androidx.compose.ui.layout.LayoutCoordinates? get() = decorationBoxCoordinates

/** StringHelpers: the break before and after an index, a paragraph's end and start. */
object i0_2 {
    @JvmStatic fun u(index: Int, text: String): Int = text.findPrecedingBreak(index)
    @JvmStatic fun r(index: Int, text: String): Int = text.findFollowingBreak(index)
    @JvmStatic fun s(index: Int, text: String): Int = text.findParagraphEnd(index)
    @JvmStatic fun t(index: Int, text: String): Int = text.findParagraphStart(index)
}
