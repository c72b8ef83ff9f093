@file:UseSerializers(HashrateSerializer::class, DifficultySerializer::class)

package app.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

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
