package app.settings

import storage.EncryptedPrefsStore

/** The app's flags (`is_biometry_enabled`) live in the encrypted preferences. */
typealias StoreSettings = EncryptedPrefsStore

fun StoreSettings.put(key: String, value: Boolean) = putBoolean(key, value)
fun StoreSettings.contains(key: String): Boolean = prefs.contains(key)
fun StoreSettings.getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

// The alert list's rows (RowItemLambda) under their names: a title, the value (or "not set") and the edit click.

object FqSettings {
    @JvmStatic
    fun fqField(strings: app.locale.StringResources, fq: Int?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.glance.appwidget.protobuf.b0_2.u(strings.minNotificationInterval(), fq?.toString() ?: strings.notSet(), onClick, composer, changed)
}

object EmailSettings {
    @JvmStatic
    fun emailField(strings: app.locale.StringResources, email: String?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        androidx.glance.appwidget.protobuf.b0_2.u(strings.email(), email ?: strings.notSet(), onClick, composer, changed)
}

object TelegramSettings {
    @JvmStatic
    fun telegramField(strings: app.locale.StringResources, telegram: String?, onClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui2.EdgeToEdgeImpl.TelegramRow(strings, telegram, onClick, composer, changed)
}

// The settings text style as the calendar's day button (app/ui/calendar/DayButtonContent kind 1) reads it.
typealias SettingsState = app.theme.SettingsState

object AppThemeTokens {
    @JvmField val LocalSettings = androidx.compose.runtime.staticCompositionLocalOf { app.theme.SettingsState() }
}
