package analytics

/** The clipboard use case (declared in app/clipboard/Analytics.kt), under the name that view models give it. */
typealias Analytics = app.clipboard.CopyToClipboardUseCase
