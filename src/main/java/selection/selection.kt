package selection

import androidx.compose.ui.text.TextRange

// TextRange.Zero under an invented name.
object SelectionRange {
    val ZERO: TextRange = TextRange.Zero
}

/** The picked entry that app.ui.ClickAction kinds 9 and 10 test and hand on; nothing else names it. */
interface Selection
