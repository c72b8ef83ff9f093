package theme

import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// The app theme. Its colours sit on a material3 colour scheme (the baseline light scheme unless
// given): composables read Color properties, the Composer-level screens read packed Long values.

private fun Color.packed(): Long = value.toLong()

class ColorScheme(@JvmField val scheme: androidx.compose.material3.ColorScheme, @JvmField val isLight: Boolean) {
    constructor() : this(lightColorScheme(), true)

    /** The twelve app colours as packed values. */
    constructor(
        background: Long, surface: Long, primary: Long, secondary: Long, tertiary: Long, error: Long,
        onBackground: Long, onSurface: Long, onPrimary: Long, onSecondary: Long, outline: Long, divider: Long,
        isLight: Boolean,
    ) : this(
        lightColorScheme(
            primary = Color(primary.toULong()), onPrimary = Color(onPrimary.toULong()),
            secondary = Color(secondary.toULong()), onSecondary = Color(onSecondary.toULong()),
            tertiary = Color(tertiary.toULong()), background = Color(background.toULong()),
            onBackground = Color(onBackground.toULong()), surface = Color(surface.toULong()),
            onSurface = Color(onSurface.toULong()), error = Color(error.toULong()),
            outline = Color(outline.toULong()), outlineVariant = Color(divider.toULong()),
        ),
        isLight,
    )

    val primary: Color get() = scheme.primary
    val secondary: Color get() = scheme.secondary
    val background: Color get() = scheme.background
    val onSurface: Color get() = scheme.onSurface
    val outline: Color get() = scheme.outline
    val textColor: Color get() = scheme.onSurface
    val accentColor: Color get() = scheme.primary
    val dividerColor: Color get() = scheme.outlineVariant
    val surfaceColor: Color get() = scheme.surface
    val selectedBackground: Color get() = scheme.secondaryContainer
    val selectedContent: Color get() = scheme.onSecondaryContainer

    fun primary(): Long = scheme.primary.packed()
    fun background(): Long = scheme.background.packed()
    fun onSurface(): Long = scheme.onSurface.packed()
    fun onBackground(): Long = scheme.onBackground.packed()
    fun outline(): Long = scheme.outline.packed()
    fun border(): Long = scheme.outline.packed()
    fun divider(): Long = scheme.outlineVariant.packed()
    fun dividerColor(): Long = scheme.outlineVariant.packed()
    fun textColor(): Long = scheme.onSurface.packed()
    fun titleColor(): Long = scheme.onBackground.packed()
    fun muted(): Long = scheme.onSurfaceVariant.packed()
    fun accent(): Long = scheme.primary.packed()
    fun accentColor(): Long = scheme.primary.packed()
    fun buttonColor(): Long = scheme.primary.packed()
    fun iconColor(): Long = scheme.onSurfaceVariant.packed()
    fun iconTint(): Long = scheme.onSurfaceVariant.packed()
    fun getIconColor(): Long = scheme.onSurfaceVariant.packed()
    /** A selected drawer row's background ([g]) and text ([f]). */
    fun g(): Long = selectedBackground.packed()
    fun f(): Long = selectedContent.packed()
}

typealias AppColors = ColorScheme

/** The app's text styles, taken from the material3 type scale. */
class AppTypography(
    @JvmField val title: TextStyle = Typography().titleLarge,
    @JvmField val body: TextStyle = Typography().bodyMedium,
    @JvmField val headerStyle: TextStyle = Typography().titleMedium,
    @JvmField val label: TextStyle = Typography().labelLarge,
) {
    val bodyStyle: TextStyle get() = body
}

@JvmField val LocalAppColors = staticCompositionLocalOf { ColorScheme() }
@JvmField val LocalAppTypography = staticCompositionLocalOf { AppTypography() }

object AppThemeTokens {
    @JvmField val LocalColorScheme = LocalAppColors
    @JvmField val localColorScheme = LocalAppColors
    @JvmField val localColors = LocalAppColors
    @JvmField val LocalAppThemeTokens = LocalAppColors
    @JvmField val LocalTypography = LocalAppTypography
    @JvmField val colors = LocalAppColors
}

object ThemeLocals {
    @JvmField val LocalColors = LocalAppColors
    @JvmField val localColors = LocalAppColors
    @JvmField val colorScheme = LocalAppColors
    @JvmField val LocalTypography = LocalAppTypography
}

object AppColorLocals {
    @JvmField val LocalAppColors = theme.LocalAppColors
}

object ColorLocal {
    @JvmField val local = LocalAppColors
}

object AppTheme {
    @JvmField val localColors = LocalAppColors
}
