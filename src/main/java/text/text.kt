package text

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

// androidx.compose.ui.text names under invented names.

typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
typealias AnnotatedStringBuilder = androidx.compose.ui.text.AnnotatedString.Builder
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString

object FontWeights {
    @JvmField val Strong = FontWeight.Bold
}

private fun color(packed: Long, isDefault: Boolean) = if (isDefault) Color.Unspecified else Color(packed.toULong())
private fun unit(packed: Long, isDefault: Boolean) = if (isDefault) TextUnit.Unspecified else N.textUnit(packed)

/** SpanStyle(...) with its default mask. */
fun SpanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, default: Int,
) = androidx.compose.ui.text.SpanStyle(
    color(color, (default and 1) != 0), unit(fontSize, (default and 2) != 0), fontWeight, fontStyle, fontSynthesis,
    fontFamily, fontFeatureSettings, unit(letterSpacing, (default and 0x80) != 0), baselineShift, textGeometricTransform,
    localeList, color(background, (default and 0x800) != 0), textDecoration, shadow,
)

typealias TextStyle = androidx.compose.ui.text.TextStyle

/** TextStyle.copy(color, fontSize, fontWeight) with its default mask; the callers leave the other arguments default. */
fun androidx.compose.ui.text.TextStyle.Companion.copyOf(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?,
        letterSpacing: Long, textAlign: Int, lineHeight: Long, fontFamily: FontFamily?, textDecoration: TextDecoration?, default: Int,
    ) = style.copy(
        color = if ((default and 1) != 0) style.color else Color(color.toULong()),
        fontSize = if ((default and 2) != 0) style.fontSize else N.textUnit(fontSize),
        fontWeight = if ((default and 4) != 0) style.fontWeight else fontWeight,
    )

/** kotlin.text contains(other, ignoreCase) for the Java callers. */
object StringUtils {
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}

/** AnnotatedString.Builder.append(AnnotatedString). */
fun AnnotatedStringBuilder.appendAnnotated(text: AnnotatedString) = append(text)

/** The annotation tag of a link part. */
const val LINK_TAG = "link"

/** Starts a link part (closed by endStyledPart): the part's text is annotated with [LINK_TAG]. */
fun AnnotatedStringBuilder.startStyledPart() = pushStringAnnotation(LINK_TAG, LINK_TAG)

fun AnnotatedStringBuilder.endStyledPart() = pop()
