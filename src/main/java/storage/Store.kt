package storage

/** A key-value store of strings. */
interface Store {
    fun getString(key: String): String?
}
