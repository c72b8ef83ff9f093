package app.theme

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.text.TextStyle

// The app theme (package theme) under a second package name.

typealias AppColors = theme.ColorScheme
typealias AppTypography = theme.AppTypography
typealias ThemeLocals = theme.ThemeLocals

/** The baseline colours the default app scheme is built from, as packed values. */
object ColorDefaults {
    private val scheme = lightColorScheme()
    @JvmField val background = scheme.background.value.toLong()
    @JvmField val surface = scheme.surface.value.toLong()
    @JvmField val primary = scheme.primary.value.toLong()
    @JvmField val secondary = scheme.secondary.value.toLong()
    @JvmField val tertiary = scheme.tertiary.value.toLong()
    @JvmField val error = scheme.error.value.toLong()
    @JvmField val onBackground = scheme.onBackground.value.toLong()
    @JvmField val onSurface = scheme.onSurface.value.toLong()
    @JvmField val onPrimary = scheme.onPrimary.value.toLong()
    @JvmField val onSecondary = scheme.onSecondary.value.toLong()
    @JvmField val outline = scheme.outline.value.toLong()
    @JvmField val divider = scheme.outlineVariant.value.toLong()
}

/** The text style the settings screens draw with. */
class SettingsState(@JvmField val textStyle: TextStyle = TextStyle.Default)
