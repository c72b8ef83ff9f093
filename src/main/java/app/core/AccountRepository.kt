package app.core

/** The mining alert settings' way out of the app (the alerts bot), under the name NotificationSettingsViewModel uses. */
typealias AccountRepository = AppSettings
