/*
 * Holds an account id and a hidden flag; the encoded names come from
 * HideAccountResponseDataSerializer's descriptor.
 */
package app.subaccounts.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = HideAccountResponseDataSerializer::class)
data class HideAccountResponseData(
    @SerialName("id") val id: String,
    @SerialName("is_hidden") val isHidden: Boolean
) {
    companion object
}
