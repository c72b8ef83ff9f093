package app.analytics

/** The clipboard use case (declared in app/clipboard/Analytics.kt), under the name that view models and DI give it. */
typealias Analytics = app.clipboard.CopyToClipboardUseCase
