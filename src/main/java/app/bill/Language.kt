package app.bill

// The language's state and view model under the names that app.account's route content imports.

typealias LanguageSelectionState = language.LanguageSelectionState
typealias LanguageViewModel = app.language.LanguageSelector
