package app.items

// The account menu (app.ui.ComposeContent kind 0) hands its app.models.Account to WorkerForegroundTask kind 0 under this name.
typealias WorkerListItem = app.models.Account
