package app.sidemenu

/** The side menu's header: the selected account's name and whether biometry unlocks the app. */
data class SelectedAccountState(val accountName: String, val isBiometryEnabled: Boolean)

/** The app's languages, in the order of their string tables (0 English). */
enum class AppLanguage { English, Russian }

/** The social links the side menu opens (one class under several names). */
typealias SocialEntry = app.models.Platform

/** The chosen language and its strings (one class under several names). */
typealias LanguageSelectionState = language.LanguageSelectionState
