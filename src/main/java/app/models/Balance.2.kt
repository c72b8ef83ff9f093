package app.models

import kotlinx.serialization.Serializable

@Serializable
data class Balance(
        val accountBalance: Double?,
        val totalEarningsBtc: Double?,
        val profit24h: Double?,
        val accountBalanceUsdt: Double?,
        val balanceOnHoldTotal: Double?,
        val payoutDue: String?,
        val coin: String?,
)
