package app.ui.digits

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** A digit box's value (TextFieldValue with its selection), for Java callers. */
object DigitState {
    @JvmStatic
    fun of(text: String, selectionStart: Int, selectionEnd: Int): TextFieldValue =
        TextFieldValue(text, TextRange(selectionStart, selectionEnd))
}
