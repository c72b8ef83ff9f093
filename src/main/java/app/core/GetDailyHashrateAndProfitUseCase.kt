/*
 * Passes every query parameter unchanged to the repository's daily hashrate-and-profit call, where
 * currency and timeZone may be null, and rethrows any failure from the Result.
 */
package app.core

import app.lorrinex.api.AccountRepository

class GetDailyHashrateAndProfitUseCase(private val service: AccountRepository) {
    suspend operator fun invoke(googleIdToken: String, startTime: String, days: Int, intervalMinutes: Int, currency: String?, timeZone: String?) =
        service.getDailyHashrateAndProfit(googleIdToken, startTime, days, intervalMinutes, currency, timeZone).getOrThrow()
}
