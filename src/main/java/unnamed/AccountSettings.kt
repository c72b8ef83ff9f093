/*
 * Holds three on/off settings, each paired with an optional address string, under snake_case names
 * encoded by AccountSettingsSerializer.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = AccountSettingsSerializer::class)
data class AccountSettings(
    @SerialName("auto_payout")
    val autoPayout: Boolean,
    @SerialName("auto_payout_address")
    val autoPayoutAddress: String? = null,
    @SerialName("auto_transfer")
    val autoTransfer: Boolean,
    @SerialName("auto_transfer_address")
    val autoTransferAddress: String? = null,
    @SerialName("auto_transfer_to")
    val autoTransferTo: Boolean,
    @SerialName("auto_transfer_to_address")
    val autoTransferToAddress: String? = null
) {
    /**
     * No-argument form sets every flag to false and every address to null.
     */
    constructor() : this(false, null, false, null, false, null)
}
