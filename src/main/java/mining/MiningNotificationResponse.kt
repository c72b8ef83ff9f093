/*
 * Decodes email, phone and telegram as nullable strings and fq as a non-null integer; a null fq
 * fails decoding.
 */
package mining

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lorrinex.app.models.mining.MiningNotificationResponse")
data class MiningNotificationResponse(
    @SerialName("email")
    val email: String?,
    @SerialName("phone")
    val phone: String?,
    @SerialName("telegram")
    val telegram: String?,
    @SerialName("fq")
    val fq: Int,
)
