package V0

// androidx.compose.ui.text.input under its obfuscated names.
typealias y_2 = androidx.compose.ui.text.input.TextFieldValue
