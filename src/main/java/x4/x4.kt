package x4

// The app theme (package theme) under its obfuscated package name.

typealias AppThemeTokens = theme.AppThemeTokens
typealias ColorScheme = theme.ColorScheme
typealias b_2 = theme.ColorScheme
object d_2 { @JvmField val a = theme.LocalAppColors }
/** The text colour (packed) that the Workers header's title takes. */
fun theme.ColorScheme.j(): Long = textColor()
