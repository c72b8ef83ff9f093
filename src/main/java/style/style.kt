package style

import androidx.compose.ui.text.style.TextAlign as ComposeTextAlign

// androidx.compose.ui.text.style names under invented names.

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration

/** TextAlign of its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun TextAlign(value: Int): ComposeTextAlign = ComposeTextAlign.values().getOrElse(value - 1) { ComposeTextAlign.Unspecified }

val androidx.compose.ui.text.style.TextDecoration.Companion.underline: TextDecoration
    get() = androidx.compose.ui.text.style.TextDecoration.Underline
