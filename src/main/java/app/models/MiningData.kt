package app.models

import kotlinx.serialization.Serializable

/** Mining statistics snapshot. */
@Serializable
data class MiningData(
    val coin: Coin,
    val poolHashrate: Hashrate,
    val networkHashrate: Hashrate,
    val price: Double,
    val difficulty: Difficulty,
    val dailyRevenue: DailyRevenue,
    val minimumPayment: MinimumPayment,
    val earningMode: EarningMode
)
