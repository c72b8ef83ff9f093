/*
 * Models a self-transfer setup: a required conf string plus an optional active flag, target id,
 * list of source ids and list of AvailableItem.
 */
package paymentsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = SelfTransferResponseDataSerializer::class)
data class SelfTransferResponseData(
    @SerialName("conf")
    val conf: String,
    @SerialName("is_active")
    val isActive: Boolean?,
    @SerialName("to_id")
    val toId: Int?,
    @SerialName("from_id")
    val fromId: List<String>?,
    @SerialName("available")
    val available: List<AvailableItem>?

)
