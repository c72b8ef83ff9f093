/*
 * Login payload with a one-time code, read and written by Auth2FaSerializer.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = Auth2FaSerializer::class)
data class Auth2Fa(
    val email: String,
    val password: String,
    val token: String?,
    val totp: String,
    val options: String? = null
)
