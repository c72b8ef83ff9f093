/*
 * Carries a nullable integer value and an is_active flag; mirrors ActiveWorkers field for field.
 */
package mining

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lorrinex.app.models.mining.Fluctuation")
data class Fluctuation(
    @SerialName("value")
    val value: Int?,
    @SerialName("is_active")
    val isActive: Boolean,
)
