package storage

/**
 * Reads values from the encrypted preferences store.
 */
data class EncryptedStorageImpl(
    val store: EncryptedPrefsStore
) : AuthTokenStore {
    override fun getStorageValue(name: String): String? {

        val value = store.prefs.getString(name, null)

        println("getStorageValue for name $name")

        return value
    }
}
