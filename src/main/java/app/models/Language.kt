package app.models

/** The side menu's language (one class under two names: app.sidemenu.AppLanguage). */
typealias Language = app.sidemenu.AppLanguage

/** The side menu's social link (one class under two names: app.sidemenu.SocialEntry). */
typealias SocialAccount = app.sidemenu.SocialEntry

/**
 * The social links as ValueActionRouter kind 14 names them, in the side menu's order (app.sidemenu.SocialEntry):
 * Android is its Telegram entry, Desktop its WhatsApp entry.
 */
enum class Platform { Android, Desktop }
