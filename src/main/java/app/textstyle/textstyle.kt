package app.textstyle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

// The app theme (package theme) as the screens in app.ui.screens2 name it: its colours as Color values.

class ColorScheme(private val colors: theme.ColorScheme) {
    fun background(): Color = colors.background

    fun border(): Color = colors.outline
}

object LocalColorScheme {
    val current: ColorScheme
        @Composable @ReadOnlyComposable get() = ColorScheme(theme.LocalAppColors.current)
}
