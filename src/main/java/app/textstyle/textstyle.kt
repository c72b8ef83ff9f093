package app.textstyle

// The app theme (package theme) as the screens in app.ui.screens2 name it.

typealias ColorScheme = theme.ColorScheme

val LocalColorScheme = theme.LocalAppColors
