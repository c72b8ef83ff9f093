@file:Suppress("UNCHECKED_CAST")

package material

import N.compose
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

// Compose material Text, Icon, IconButton and ProvideTextStyle under invented names.

typealias StateSource = ScaffoldState

/** Text(String, ...) with the composer and masks last. */
object Texts {
    @JvmField val text = N.Q2_2::b
}

object MaterialText {
    @JvmField val text = N.Q2_2::b
}

object TextComposables {
    @JvmField val text = N.Q2_2::b
}

object LabelText {
    @JvmField val Text = N.Q2_2::b
    @JvmField val render = N.Q2_2::b
    @JvmField val ProvideTextStyle = TextStyles::provideTextStyle
}

object TextStyles {
    @JvmStatic
    fun provideTextStyle(value: TextStyle, content: (Composer, Int) -> Any?, composer: Composer, changed: Int) =
        compose(composer) { ProvideTextStyle(value, content as @Composable () -> Unit) }
}

object IconKt {
    @JvmStatic
    fun Icon(imageVector: androidx.compose.ui.graphics.vector.ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        N.O0_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun ImageVectorIcon(imageVector: androidx.compose.ui.graphics.vector.ImageVector?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        N.O0_2.b(imageVector, contentDescription, modifier, tint, composer, changed, default)

    @JvmStatic
    fun PainterIcon(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int) =
        N.O0_2.a(painter, contentDescription, modifier, tint, composer, changed)
}

/** material IconButton(onClick, modifier, enabled, interactionSource, content). */
object IconButtons {
    @JvmField val iconButton = N.M0_2::a
}

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
fun Button(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
    content: (Composer, Int) -> Any?, composer: Composer, changed: Int, default: Int,
) = compose(composer) {
    IconButton(
        onClick, if ((default and 2) != 0) Modifier else modifier ?: Modifier, (default and 4) != 0 || enabled,
        if ((default and 8) != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
        if ((default and 16) != 0) null else interactionSource, content as @Composable () -> Unit,
    )
}

typealias Typography = theme.AppTypography

object TypographyLocals {
    @JvmField val localTypography = theme.LocalAppTypography
}

object TextFieldLayout {
    @JvmField val textField = N.h1_2::b
}

object TextFieldDefaults {
    @JvmField val colors = N.v2_2::d
}

/** TextFieldDefaults (its instance and its outlined colours). */
object AppThemeTokens {
    @JvmField val instance = androidx.compose.material.TextFieldDefaults
    @JvmField val colors = N.v2_2::d
}

/** material OutlinedTextField(String, ...). */
object ExitDialog {
    @JvmField val render = N.h1_2::b
}

/** material3 ButtonDefaults.outlinedButtonColors(containerColor, contentColor) with its default mask. */
object ButtonDefaults {
    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer, default: Int): androidx.compose.material3.ButtonColors =
        N.composeValue(composer) {
            androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
                containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()),
                contentColor = androidx.compose.ui.graphics.Color(contentColor.toULong()),
            )
        }
}

/** material Scaffold(modifier, scaffoldState, topBar, bottomBar, snackbarHost, floatingActionButton, ..., drawerContent, ..., content). */
object Scaffolds {
    @JvmStatic
    fun scaffold(
        modifier: Modifier, scaffoldState: ScaffoldState, topBar: Any, bottomBar: Any?, snackbarHost: Any, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean, drawerContent: Any?, drawerGesturesEnabled: Boolean,
        drawerShape: androidx.compose.ui.graphics.Shape?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
        drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Any, composer: Composer, changed: Int, changed1: Int,
    ) = compose(composer) {
        val lambdas = listOf(topBar, snackbarHost, drawerContent, content).map { it as androidx.compose.runtime.internal.ComposableLambda? }
        androidx.compose.material.Scaffold(
            modifier = modifier,
            scaffoldState = scaffoldState,
            topBar = { lambdas[0]!!.invoke(androidx.compose.runtime.currentComposer, 0) },
            snackbarHost = { state -> lambdas[1]!!.invoke(state, androidx.compose.runtime.currentComposer, 0) },
            drawerContent = lambdas[2]?.let { drawer -> { drawer.invoke(this, androidx.compose.runtime.currentComposer, 0) } },
            drawerGesturesEnabled = drawerGesturesEnabled,
            content = { padding -> lambdas[3]!!.invoke(padding, androidx.compose.runtime.currentComposer, 0) },
        )
    }
}

/** The dialog's content: the latest content lambda of [state]. */
class StateContentLambda(private val state: androidx.compose.runtime.State<Any?>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else (state.value as (Composer, Int) -> Any?).invoke(composer, 0)
    }
}
