package storage

/** The app's preference flags, kept in the encrypted store. */
data class PrefsStore(val store: EncryptedPrefsStore)
