package x4

// The app theme (package theme) under its obfuscated package name.

typealias AppThemeTokens = theme.AppThemeTokens
typealias ColorScheme = theme.ColorScheme
