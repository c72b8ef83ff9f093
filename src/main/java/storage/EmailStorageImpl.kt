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

    /** Adds [email] to the saved e-mails that the sign-in screen offers. */
    fun saveEmail(email: String) {
        val emails = (listOf(email) + getEmails().filter { it != email }).joinToString(";")
        store.prefs.edit().putString("emails", emails).apply()
    }
}
