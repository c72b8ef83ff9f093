package selection

import androidx.compose.ui.text.TextRange

// TextRange.Zero under an invented name.
object SelectionRange {
    val ZERO: TextRange = TextRange.Zero
}
