@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package V0

// androidx.compose.ui.text.input under its obfuscated names.
typealias y_2 = androidx.compose.ui.text.input.TextFieldValue
typealias r_2 = androidx.compose.ui.text.input.OffsetMapping
typealias g_2 = androidx.compose.ui.text.input.EditCommand
typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
typealias x_2 = androidx.compose.ui.text.input.SetSelectionCommand

/** TextFieldValue's text and packed selection. */
val androidx.compose.ui.text.input.TextFieldValue.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString
val androidx.compose.ui.text.input.TextFieldValue.b: Long get() = selection.packedValue

/** OffsetMapping's originalToTransformed and transformedToOriginal. */
fun androidx.compose.ui.text.input.OffsetMapping.o(offset: Int): Int = originalToTransformed(offset)
fun androidx.compose.ui.text.input.OffsetMapping.m(offset: Int): Int = transformedToOriginal(offset)
