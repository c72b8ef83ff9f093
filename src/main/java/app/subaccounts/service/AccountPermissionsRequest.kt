/*
 * Sends one account's mining thresholds, stable coin count and three flags through ApiClient, then
 * unwraps the call's result with getOrThrow.
 */
package app.subaccounts.service

import app.mining.ApiClient

class AccountPermissionsRequest(private val service: ApiClient) {
    suspend fun updatePermissions(
        accountId: Int, name: String, firstThreshold: Int, secondThreshold: Int, thirdThreshold: Int,
        stableCoins: Int, firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean
    ) {
        // The arguments keep the same order as this method's parameters, and nothing is returned
        // on success.
        service.postMiningThresholds(
            accountId, name, firstThreshold, secondThreshold, thirdThreshold, stableCoins,
            firstFlag, secondFlag, thirdFlag
        ).getOrThrow()
    }
}
