@file:Suppress("UNCHECKED_CAST")

package labels

import N.color
import N.compose
import N.textOverflow
import N.textUnit
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

// Compose material Text under an invented name.
object LabelText {
    @JvmField val text = N.Q2_2::b

    /** Text(AnnotatedString, ...) with the composer and masks last. */
    @JvmStatic
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = compose(composer) {
        fun isDefault(bit: Int) = (default and (1 shl bit)) != 0
        val m = if (isDefault(1)) Modifier else modifier ?: Modifier
        val c = color(color, isDefault(2))
        val size = if (isDefault(3)) TextUnit.Unspecified else textUnit(fontSize)
        val spacing = if (isDefault(7)) TextUnit.Unspecified else textUnit(letterSpacing)
        val height = if (isDefault(10)) TextUnit.Unspecified else textUnit(lineHeight)
        val ov = if (isDefault(11)) TextOverflow.Clip else textOverflow(overflow)
        val wrap = isDefault(12) || softWrap
        val max = if (isDefault(13)) Int.MAX_VALUE else maxLines
        val min = if (isDefault(14)) 1 else minLines
        val inline = if (isDefault(15) || inlineContent == null) mapOf() else inlineContent
        val layout = if (isDefault(16) || onTextLayout == null) ({ _: TextLayoutResult -> }) else onTextLayout
        if (isDefault(17) || style == null) {
            Text(text, m, c, size, fontStyle, fontWeight, fontFamily, spacing, textDecoration, textAlign, height, ov, wrap, max, min, inline, layout)
        } else {
            Text(text, m, c, size, fontStyle, fontWeight, fontFamily, spacing, textDecoration, textAlign, height, ov, wrap, max, min, inline, layout, style)
        }
    }
}

/** A transfer status's label (app.sidemenu's statusLabel). */
fun statusLabel(status: app.store.AccountStatus, strings: app.locale.StringResources): String = app.sidemenu.statusLabel(status, strings)

/** An outlined button's label in its border's colour. */
class ActionLabelContent(private val text: String, private val color: Long) : (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: Composer, changed: Int) {
        if (changed and 17 == 16 && composer.skipping) composer.skipToGroupEnd()
        else compose(composer) { androidx.compose.material3.Text(text, color = androidx.compose.ui.graphics.Color(color.toULong())) }
    }
}

/** A button's label ([kind] 3): [text]. */
class ButtonLabel(private val text: String, @Suppress("unused") private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if (changed and 17 == 16 && composer.skipping) composer.skipToGroupEnd()
        else N.Q2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

/** DropdownLambda kind 0's option label. */
object OptionLabels {
    @JvmStatic
    fun label(option: app.ui.dashboard.OptionItem, strings: app.locale.StringResources): String = option.label(strings)
}
