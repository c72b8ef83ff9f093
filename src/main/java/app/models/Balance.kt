/*
 * Account balance figures, each of them nullable, keyed by the snake_case names that
 * BalanceSerializer's own descriptor spells out.
 */
package app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The custom serializer does not read these SerialName annotations, so renaming a key means
 * changing BalanceSerializer's descriptor as well.
 */
@Serializable(with = BalanceSerializer::class)
data class Balance(
    @SerialName("account_balance")
    val accountBalance: Double?,

    @SerialName("total_earnings_btc")
    val totalEarningsBtc: Double?,

    @SerialName("profit_24h")
    val profit24h: Double?,

    @SerialName("account_balance_usdt")
    val accountBalanceUsdt: Double?,

    @SerialName("balance_on_hold_total")
    val balanceOnHoldTotal: Double?,

    @SerialName("payout_due")
    val payoutDue: String?,

    @SerialName("coin")
    val coin: String?
)
