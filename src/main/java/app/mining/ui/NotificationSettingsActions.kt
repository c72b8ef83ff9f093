package app.mining.ui

import app.functional.FontSynthesis

data class NotificationSettingsActions(
    val saveNotifications: FontSynthesis,
    val saveFrequency: Function2<Any?, Any?, Any?>,
    val saveEmail: Function2<Any?, Any?, Any?>,
    val saveTelegram: (String) -> Unit,
    val backButtonClicked: () -> Unit,
    val openTelegram: () -> Unit,
)
