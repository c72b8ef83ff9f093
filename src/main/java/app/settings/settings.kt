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

    /** The Telegram dialog's form (app/mining/ui/ScreenContentLambda kind 0): app.ui2.ComposeScreensKt.ContactFormSection. */
    @JvmStatic
    fun dialogContent(changed: Int, defaults: Int, strings: app.locale.StringResources, composer: androidx.compose.runtime.Composer, actions: app.mining.ui.NotificationSettingsActions, chatId: String, showSkip: Boolean) =
        app.ui2.ContactFormSection(changed, defaults, strings, composer, actions, chatId, showSkip)
}

object AccountNameSettings {
    /** The alert list's account row: app.ui2.ComposeScreensKt.AccountCard (name and copy). */
    @JvmStatic
    fun accountNameField(strings: app.locale.StringResources, accountName: String, copy: (String) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.ui2.AccountCard(strings, accountName, copy, composer, changed)

    /** The e-mail dialog's form (app/mining/ui/ScreenContentLambda kind 1): EdgeToEdgeImpl.EmailInput. */
    @JvmStatic
    fun dialogContent(changed: Int, defaults: Int, strings: app.locale.StringResources, composer: androidx.compose.runtime.Composer, actions: app.mining.ui.NotificationSettingsActions, email: String, showCancel: Boolean) =
        app.ui2.EdgeToEdgeImpl.EmailInput(changed, defaults, strings, composer, actions, email, showCancel)
}

// The settings text style as the calendar's day button (app/ui/calendar/DayButtonContent kind 1) reads it.
typealias SettingsState = app.theme.SettingsState

object AppThemeTokens {
    @JvmField val LocalSettings = androidx.compose.runtime.staticCompositionLocalOf { app.theme.SettingsState() }
}
