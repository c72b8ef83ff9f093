/*
 * Reply holding a message, a key and a token, all required strings.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = TwoFactorEnabledMessageSerializer::class)
data class TwoFactorEnabledMessage(
    val message: String,
    val key: String,
    val token: String
)
