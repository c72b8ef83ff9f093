package b1

import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

// androidx.compose.ui.text.style under its obfuscated names.

typealias j_2 = ResolvedTextDirection
typealias l_2 = TextDecoration

/** TextAlign(value): 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
fun k_2(value: Int): TextAlign = TextAlign.values()[value - 1]

/** TextDecoration's mask: 1 underline, 2 line-through. */
val TextDecoration.a: Int
    get() = (if (contains(TextDecoration.Underline)) 1 else 0) or (if (contains(TextDecoration.LineThrough)) 2 else 0)
