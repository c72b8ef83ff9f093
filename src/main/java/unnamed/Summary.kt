package unnamed

import kotlinx.serialization.Serializable

/** Totals over all of the user's accounts: balance, earnings, workers by state and hashrate. */
@Serializable(with = SummarySerializer::class)
data class Summary(
    val balanceBtc: Double,
    val totalEarningsBtc: Double,
    val wksActive: Int,
    val wksInactive: Int,
    val wksOffline: Int,
    val hr24h: Double,
    val hr10m: Double,
    val hr24hPower: Int,
    val hr10mPower: Int,
)
