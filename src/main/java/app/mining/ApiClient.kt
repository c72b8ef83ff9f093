package app.mining

import mining.MiningNotificationResponse
import mining.MiningThresholdsResponse

/** A sub-account's mining alerts: where they go (notification) and when they fire (thresholds). */
interface ApiClient {
    suspend fun getMiningNotification(accountId: Int): Result<MiningNotificationResponse>

    suspend fun postMiningNotification(accountId: Int, email: String?, method: String?, code: String?, contract: Int?): Result<Unit>

    suspend fun getMiningThresholds(accountId: Int): Result<List<MiningThresholdsResponse>>

    suspend fun postMiningThresholds(
        accountId: Int, name: String, firstThreshold: Int, secondThreshold: Int, thirdThreshold: Int,
        stableCoins: Int, firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean,
    ): Result<Unit>
}
