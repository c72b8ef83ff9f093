@file:Suppress("UNCHECKED_CAST", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package S

import N.color
import androidx.compose.material3.fromToken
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
typealias D_2 = androidx.compose.material3.ColorScheme

/** ColorSchemeKt: [a] is LocalColorScheme; a(scheme, token) is fromToken, the token as R8 passes it (ordinal + 1). */
object F_2 {
    @JvmField val a = androidx.compose.material3.LocalColorScheme

    @JvmStatic
    fun a(scheme: androidx.compose.material3.ColorScheme, token: Int): Long =
        scheme.fromToken(androidx.compose.material3.tokens.ColorSchemeKeyTokens.entries[token - 1]).value.toLong()
}

/** ButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor), colours packed. */
fun w_2(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): androidx.compose.material3.ButtonColors =
    androidx.compose.material3.ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

/** ButtonColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor), colours packed. */
fun androidx.compose.material3.ButtonColors.a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long): androidx.compose.material3.ButtonColors =
    copy(Color(container.toULong()), Color(content.toULong()), Color(disabledContainer.toULong()), Color(disabledContent.toULong()))

/** ColorScheme's cached default button colours (ButtonDefaults.buttonColors). */
var androidx.compose.material3.ColorScheme.K: androidx.compose.material3.ButtonColors?
    get() = defaultButtonColorsCached
    set(value) { defaultButtonColorsCached = value }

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

/** DividerKt.HorizontalDivider and ButtonKt.Button. */
object p0_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content); defaults 0x20 elevation, 0x80 padding, 0x100 interaction source. */
    @JvmStatic
    fun b(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape?,
        colors: androidx.compose.material3.ButtonColors?, elevation: androidx.compose.material3.ButtonElevation?,
        border: androidx.compose.foundation.BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
        content: Function3<androidx.compose.foundation.layout.RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        androidx.compose.material3.Button(
            onClick, modifier ?: Modifier, enabled, shape ?: androidx.compose.material3.ButtonDefaults.shape,
            colors ?: androidx.compose.material3.ButtonDefaults.buttonColors(),
            if ((default and 0x20) != 0) androidx.compose.material3.ButtonDefaults.buttonElevation() else elevation, border,
            if ((default and 0x80) != 0 || contentPadding == null) androidx.compose.material3.ButtonDefaults.ContentPadding else contentPadding,
            if ((default and 0x100) != 0) null else interactionSource,
        ) { content(this, androidx.compose.runtime.currentComposer, 0) }
    }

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
