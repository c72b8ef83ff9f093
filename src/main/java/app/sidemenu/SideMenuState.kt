package app.sidemenu

import app.locale.StringResources

/** The side menu's header: the selected account's name and whether biometry unlocks the app. */
data class SelectedAccountState(val accountName: String, val isBiometryEnabled: Boolean)

/** The app's languages, in the order of their string tables (0 English). */
enum class AppLanguage { English, Russian }

/** The social links the side menu opens. */
enum class SocialEntry { Telegram, WhatsApp }

/** The chosen language and its strings. */
data class LanguageSelectionState(val selectedLanguage: AppLanguage, val strings: StringResources) {
    /** The string table, under the name the profile's handlers read. */
    val resources: StringResources get() = strings
}
