@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package N

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.material.LocalTypography
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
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
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// androidx.compose.material (1.x) under its obfuscated names.

typealias D0_2 = DrawerState
typealias D1_2 = ScaffoldState
typealias E0_2 = DrawerValue
typealias R2_2 = Typography

val ScaffoldState.a: DrawerState get() = drawerState
suspend fun DrawerState.b() = close()
val Typography.j: TextStyle get() = body2

/** Runs [content] in the caller's composer, as the Compose runtime invokes a composable lambda. */
internal fun compose(composer: Composer, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, 0)

internal fun <T> composeValue(composer: Composer, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer, 0)

/** A packed TextUnit (unit type in the high word, float bits in the low word). */
internal fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> Float.fromBits(packed.toInt()).sp
    0x200000000L -> Float.fromBits(packed.toInt()).em
    else -> TextUnit.Unspecified
}

internal fun color(packed: Long, isDefault: Boolean): Color = if (isDefault) Color.Unspecified else Color(packed.toULong())

internal fun textOverflow(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}

/** DrawerKt: rememberDrawerState(DrawerValue.Closed). */
object B0_2 {
    @JvmStatic
    fun c(composer: Composer): DrawerState = composeValue(composer) { rememberDrawerState(DrawerValue.Closed) }
}

/** ScaffoldKt: rememberScaffoldState(drawerState). */
object B1_2 {
    @JvmStatic
    fun d(drawerState: DrawerState?, composer: Composer, default: Int): ScaffoldState = composeValue(composer) {
        if ((default and 1) != 0 || drawerState == null) rememberScaffoldState() else rememberScaffoldState(drawerState)
    }
}

/** IconButtonKt.IconButton. */
object M0_2 {
    @JvmStatic
    fun a(
        onClick: (() -> Any?)?, modifier: Modifier?, enabled: Boolean, interactionSource: MutableInteractionSource?,
        content: (Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        IconButton(
            { onClick?.invoke() }, if ((default and 2) != 0) Modifier else modifier ?: Modifier, (default and 4) != 0 || enabled,
            if ((default and 8) != 0) null else interactionSource, content as @Composable () -> Unit,
        )
    }
}

/** IconKt.Icon. */
object O0_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        compose(composer) { Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong())) }

    @JvmStatic
    fun b(
        imageVector: ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) = compose(composer) {
        val m = if ((default and 4) != 0) Modifier else modifier ?: Modifier
        if ((default and 8) != 0) Icon(imageVector!!, contentDescription, m) else Icon(imageVector!!, contentDescription, m, Color(tint.toULong()))
    }
}

/** TextKt.Text. */
object Q2_2 {
    @JvmStatic
    @JvmName("b")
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

/** OutlinedTextFieldKt.OutlinedTextField(String, ...). */
object h1_2 {
    @JvmStatic
    fun b(
        value: String, onValueChange: (String) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: ((Composer, Int) -> Any?)?, placeholder: ((Composer, Int) -> Any?)?,
        leadingIcon: ((Composer, Int) -> Any?)?, trailingIcon: ((Composer, Int) -> Any?)?, isError: Boolean,
        visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?, keyboardActions: KeyboardActions?,
        singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?, shape: Shape?,
        colors: TextFieldColors?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = compose(composer) {
        fun isDefault(bit: Int) = (default and (1 shl bit)) != 0
        val single = !isDefault(14) && singleLine
        OutlinedTextField(
            value, onValueChange, if (isDefault(2)) Modifier else modifier ?: Modifier, isDefault(3) || enabled,
            !isDefault(4) && readOnly, if (isDefault(5) || textStyle == null) LocalTextStyle.current else textStyle,
            if (isDefault(6)) null else label as (@Composable () -> Unit)?,
            if (isDefault(7)) null else placeholder as (@Composable () -> Unit)?,
            if (isDefault(8)) null else leadingIcon as (@Composable () -> Unit)?,
            if (isDefault(9)) null else trailingIcon as (@Composable () -> Unit)?,
            !isDefault(10) && isError,
            if (isDefault(11) || visualTransformation == null) VisualTransformation.None else visualTransformation,
            if (isDefault(12) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
            if (isDefault(13) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
            single, if (isDefault(15)) (if (single) 1 else Int.MAX_VALUE) else maxLines, if (isDefault(16)) 1 else minLines,
            if (isDefault(17)) null else interactionSource,
            if (isDefault(18) || shape == null) TextFieldDefaults.OutlinedTextFieldShape else shape,
            if (isDefault(19) || colors == null) TextFieldDefaults.outlinedTextFieldColors() else colors,
        )
    }
}

/** TextFieldDefaults.outlinedTextFieldColors(cursorColor, focusedBorderColor, focusedLabelColor); the rest stay default. */
object v2_2 {
    @JvmStatic
    fun d(cursorColor: Long, focusedBorderColor: Long, unused: Long, focusedLabelColor: Long, composer: Composer, default: Int): TextFieldColors =
        composeValue(composer) {
            val primary = MaterialTheme.colors.primary
            TextFieldDefaults.outlinedTextFieldColors(
                cursorColor = if ((default and 8) != 0) primary else Color(cursorColor.toULong()),
                focusedBorderColor = if ((default and 32) != 0) primary.copy(alpha = ContentAlpha.high) else Color(focusedBorderColor.toULong()),
                focusedLabelColor = if ((default and 0x8000) != 0) primary.copy(alpha = ContentAlpha.high) else Color(focusedLabelColor.toULong()),
            )
        }
}

/** TypographyKt: LocalTypography. */
object S2_2 {
    @JvmField
    val b = LocalTypography
}
