package storage

/** Reads the stored session values (cookies and CSRF tokens) by name. */
interface AuthTokenStore : Store {
    fun getStorageValue(name: String): String?

    override fun getString(key: String): String? = getStorageValue(key)

    fun get(name: String): String? = getStorageValue(name)
}
