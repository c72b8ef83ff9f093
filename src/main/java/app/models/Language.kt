package app.models

/** The side menu's language (one class under two names: app.sidemenu.AppLanguage). */
typealias Language = app.sidemenu.AppLanguage

/** The side menu's social link (one class under two names: app.sidemenu.SocialEntry). */
typealias SocialAccount = app.sidemenu.SocialEntry
