package app.settings

import storage.EncryptedPrefsStore

/** The app's flags (`is_biometry_enabled`) live in the encrypted preferences. */
typealias StoreSettings = EncryptedPrefsStore

fun StoreSettings.put(key: String, value: Boolean) = putBoolean(key, value)
fun StoreSettings.contains(key: String): Boolean = prefs.contains(key)
fun StoreSettings.getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)
