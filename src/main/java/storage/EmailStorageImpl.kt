package storage

data class EmailStorageImpl(
    private val store: EncryptedPrefsStore
) : EmailStorage {
    fun getEmails(): List<String> {
        return store.prefs.getString("emails", null)
            ?.split(";")
            ?.filter { it.isNotBlank() }
            ?: emptyList()
    }
}
