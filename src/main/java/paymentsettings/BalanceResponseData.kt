/*
 * Models a balance reply: a coin name, five Double amounts and a nullable payout due, with
 * snake_case keys set through SerialName.
 */
package paymentsettings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The order of fields here must match the element indices in BalanceResponseDataSerializer.
 */
@Serializable(with = BalanceResponseDataSerializer::class)
data class BalanceResponseData(
    val coin: String,
    @SerialName("account_balance")
    val accountBalance: Double,
    @SerialName("total_earnings_btc")
    val totalEarningsBtc: Double,
    @SerialName("profit_24h")
    val profitDay: Double,
    @SerialName("account_balance_usdt")
    val accountBalanceUsdt:Double,
    @SerialName("balance_on_hold_total")
    val balanceOnHoldTotal:Double,
    @SerialName("payout_due")
    val payoutDue:Double?,

)
