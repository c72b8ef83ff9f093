package controls

import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import material.Button

// Compose material controls under invented names.

/** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
object Buttons {
    @JvmField val button = ::Button
}

/** material IconButton(onClick, modifier, enabled, interactionSource, content). */
object IconButtons {
    @JvmField val iconButton = N.M0_2::a
}

object TextViews {
    @JvmField val text = N.Q2_2::b
}

/** Switch colors with the checked track in [accent]. */
@Composable
fun switchColors(accent: Color): SwitchColors = SwitchDefaults.colors(checkedTrackColor = accent)

typealias TypeScale = theme.AppTypography

object TypeLocals {
    @JvmField val localTypeScale = theme.LocalAppTypography
}
