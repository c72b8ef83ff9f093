package page

/** The mining alert settings' view model, under the name that DispatchLambda kind 1 uses. */
typealias PageViewModel = app.mining.ui.NotificationSettingsViewModel
