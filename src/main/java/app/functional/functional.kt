package app.functional

// Kotlin function types under the names the app's action classes use.

/** NotificationSettingsActions.saveNotifications: the six values of the notification settings dialog. */
typealias FontSynthesis = Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>
