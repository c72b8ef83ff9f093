package richtext

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

// androidx.compose.ui.text's annotated strings under invented names.

typealias AnnotatedBuilder = AnnotatedString.Builder

/** SpanStyle with the weight of the app's font-weight copy. */
fun TextSpanStyle(fontWeight: fontweight.FontWeight? = null): SpanStyle =
    SpanStyle(fontWeight = fontWeight?.let { androidx.compose.ui.text.font.FontWeight(it.weight) })
