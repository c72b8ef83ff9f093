/*
 * Holds optional email, phone, telegram and fq values, each null by default, and is serialized
 * through MiningNotificationRequestSerializer.
 */
package app.mining

import kotlinx.serialization.Serializable

@Serializable(with = MiningNotificationRequestSerializer::class)
data class MiningNotificationRequest(
    val email: String? = null,
    val phone: String? = null,
    val telegram: String? = null,
    val fq: Int? = null,
)
