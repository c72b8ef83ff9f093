package storage

import kotlinx.serialization.Serializable

/** A cookie as the cookie jar stores it. */
@Serializable(with = SerializableCookieSerializer::class)
data class SerializableCookie(
    val name: String,
    val value: String,
    val domain: String?,
    val path: String?,
    val maxAge: Int?,
    val secure: Boolean = false,
    val httpOnly: Boolean = false,
    val extensions: Map<String, String> = emptyMap(),
)
