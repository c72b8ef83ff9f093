/*
 * Holds a nullable Double value, a nullable integer unit and a non-null is_active flag under
 * snake_case keys.
 */
package mining

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lorrinex.app.models.mining.Thresholds")
data class Thresholds(
    @SerialName("value")
    val value: Double?,
    @SerialName("unit")
    val unit: Int?,
    @SerialName("is_active")
    val isActive: Boolean,
)
