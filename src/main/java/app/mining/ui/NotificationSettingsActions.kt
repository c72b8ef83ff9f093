/*
 * Bundles the alert settings screen's callbacks: saves for notifications, frequency, email and
 * Telegram, plus going back and opening Telegram.
 */
package app.mining.ui

import app.functional.FontSynthesis

data class NotificationSettingsActions(
    @JvmField val saveNotifications: FontSynthesis,
    @JvmField val saveFrequency: Function2<Any?, Any?, Any?>,
    @JvmField val saveEmail: Function2<Any?, Any?, Any?>,
    @JvmField val saveTelegram: (String) -> Unit,
    @JvmField val backButtonClicked: () -> Unit,
    @JvmField val openTelegram: () -> Unit,
)
