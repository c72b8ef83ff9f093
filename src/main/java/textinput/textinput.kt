package textinput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// androidx.compose.ui.text.input.TextFieldValue under an invented name.

typealias FieldValue = TextFieldValue

/** TextFieldValue(text, selection) with the default mask of the composition argument. */
fun FieldValue(text: String, selection: TextRange, default: Int) = TextFieldValue(text, selection)

val TextFieldValue.content: AnnotatedString get() = annotatedString
