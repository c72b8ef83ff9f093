/*
 * Models payment settings: name, wallet and balance must be set, while the minimum payout amounts
 * and the auto-pay flags may be null.
 */
package paymentsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = PaymentSettingsResponseDataSerializer::class)
data class PaymentSettingsResponseData(
    val name: String,
    val wallet: String,
    val balance: Double,
    @SerialName("min_pay")
    val minPay: Double?,
    @SerialName("auto_pay")
    val autoPay: Boolean?,
    @SerialName("btc_auto_pay")
    val btcAutoPay: Boolean?,
    @SerialName("btc_min_payout")
    val btcMinPayout: Double?
)
