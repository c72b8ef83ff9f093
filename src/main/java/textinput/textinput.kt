package textinput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue

// androidx.compose.ui.text.input.TextFieldValue under an invented name.

typealias FieldValue = TextFieldValue

/** TextFieldValue(text, selection) with the default mask of the composition argument. */
fun FieldValue(text: String, selection: TextRange, default: Int) = TextFieldValue(text, selection)

val TextFieldValue.content: AnnotatedString get() = annotatedString

/** KeyboardOptions(keyboardType = ...) with its default mask; the callers set only the keyboard type. */
fun TextFieldOptions(keyboardType: Int, imeAction: Int, default: Int) = androidx.compose.foundation.text.KeyboardOptions(
    keyboardType = when (keyboardType) {
        1 -> KeyboardType.Text
        2 -> KeyboardType.Ascii
        3 -> KeyboardType.Number
        4 -> KeyboardType.Phone
        5 -> KeyboardType.Uri
        6 -> KeyboardType.Email
        7 -> KeyboardType.Password
        8 -> KeyboardType.NumberPassword
        9 -> KeyboardType.Decimal
        else -> KeyboardType.Unspecified
    },
)
