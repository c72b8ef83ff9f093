package app.ui.language

typealias LanguageSelectionState = app.sidemenu.LanguageSelectionState
typealias LanguageState = app.sidemenu.LanguageSelectionState
typealias ConnectionStateValue = app.connection.ConnectionStateValue
typealias LanguageOptions = app.connection.ConnectionStateValue

/** The selected language (one class under two names). */
typealias LanguageViewModel = app.language.LanguageSelector
