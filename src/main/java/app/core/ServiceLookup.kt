package app.core

import app.lorrinex.api.AccountRepository

class ServiceLookup(private val service: AccountRepository) {

    suspend operator fun invoke(googleIdToken: String) =
        service.fetchDailyStats(googleIdToken)

    /** Asks for the account's daily earnings by e-mail (the dashboard table's export). */
    suspend fun getNetworkSummary(accountId: String) = service.exportDailyHashrateAndProfit(accountId).getOrThrow()

}
