package app.models

/** The side menu's language (one class under two names: app.sidemenu.AppLanguage). */
typealias Language = app.sidemenu.AppLanguage

/** The side menu's social link (one class under several names: app.sidemenu.SocialEntry, Platform). */
typealias SocialAccount = Platform

/**
 * The side menu's social links. ValueActionRouter kind 14 names them Android and Desktop, the side menu Telegram and
 * WhatsApp.
 */
enum class Platform {
    Android,
    Desktop;

    companion object {
        val Telegram: Platform get() = Android
        val WhatsApp: Platform get() = Desktop
    }
}
