package app.mining.ui

/** The notification settings view model, under the name that the page loaders use. */
typealias PageViewModel = NotificationSettingsViewModel
