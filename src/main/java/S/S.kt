@file:Suppress("UNCHECKED_CAST")

package S

import N.color
import N.compose
import N.composeValue
import N.textOverflow
import N.textUnit
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

// androidx.compose.material3 under its obfuscated names.

typealias i0_2 = MenuItemColors

/** IconKt.Icon(ImageVector). */
object e0_2 {
    @JvmStatic
    fun a(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        val m = if ((default and 4) != 0) Modifier else modifier ?: Modifier
        if ((default and 8) != 0) Icon(imageVector, contentDescription, m) else Icon(imageVector, contentDescription, m, Color(tint.toULong()))
    }
}

/** MenuDefaults.itemColors(). */
object h0_2 {
    @JvmStatic
    fun a(composer: Composer): MenuItemColors = composeValue(composer) { MenuDefaults.itemColors() }
}

/** AndroidMenu_androidKt.DropdownMenuItem. */
object l_2 {
    @JvmStatic
    fun b(
        text: (Composer, Int) -> Any?, onClick: () -> Unit, modifier: Modifier?, leadingIcon: ((Composer, Int) -> Any?)?,
        trailingIcon: ((Composer, Int) -> Any?)?, enabled: Boolean, colors: MenuItemColors?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        DropdownMenuItem(
            text as @Composable () -> Unit, onClick,
            if ((default and 4) != 0) Modifier else modifier ?: Modifier,
            if ((default and 8) != 0) null else leadingIcon as (@Composable () -> Unit)?,
            if ((default and 16) != 0) null else trailingIcon as (@Composable () -> Unit)?,
            (default and 32) != 0 || enabled,
            if ((default and 64) != 0 || colors == null) MenuDefaults.itemColors() else colors,
            if ((default and 128) != 0 || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding else contentPadding,
            if ((default and 256) != 0) null else interactionSource,
        )
    }
}

/** DividerKt.HorizontalDivider. */
object p0_2 {
    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, default: Int) = compose(composer) {
        HorizontalDivider(
            if ((default and 1) != 0) Modifier else modifier ?: Modifier,
            if ((default and 2) != 0) DividerDefaults.Thickness else thickness.dp,
            if ((default and 4) != 0) DividerDefaults.color else Color(color.toULong()),
        )
    }
}

/** TextKt.Text. */
object J0_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int,
        default: Int,
    ) = compose(composer) {
        val m = if ((default and 2) != 0) Modifier else modifier ?: Modifier
        val c = color(color, (default and 4) != 0)
        val size = if ((default and 8) != 0) TextUnit.Unspecified else textUnit(fontSize)
        val spacing = if ((default and 0x80) != 0) TextUnit.Unspecified else textUnit(letterSpacing)
        val height = if ((default and 0x400) != 0) TextUnit.Unspecified else textUnit(lineHeight)
        val ov = if ((default and 0x800) != 0) TextOverflow.Clip else textOverflow(overflow)
        val wrap = (default and 0x1000) != 0 || softWrap
        val max = if ((default and 0x2000) != 0) Int.MAX_VALUE else maxLines
        val min = if ((default and 0x4000) != 0) 1 else minLines
        val layout = if ((default and 0x8000) != 0) null else onTextLayout
        if ((default and 0x10000) != 0 || style == null) {
            Text(text, m, c, size, fontStyle, fontWeight, fontFamily, spacing, textDecoration, textAlign, height, ov, wrap, max, min, layout ?: {})
        } else {
            Text(text, m, c, size, fontStyle, fontWeight, fontFamily, spacing, textDecoration, textAlign, height, ov, wrap, max, min, layout ?: {}, style)
        }
    }
}
