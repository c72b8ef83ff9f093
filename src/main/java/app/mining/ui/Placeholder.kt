package app.mining.ui

/** The mining alerts' Telegram tab (notifications.TabState). */
data object Placeholder : notifications.TabState
