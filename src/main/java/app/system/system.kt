package app.system

/** The application context's holder (one class under two names). */
typealias AppContextHolder = app.locale.LocaleContext
