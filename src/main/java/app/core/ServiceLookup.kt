package app.core

import app.lorrinex.api.AccountRepository

class ServiceLookup(private val service: AccountRepository) {

    suspend operator fun invoke(googleIdToken: String) =
        service.fetchDailyStats(googleIdToken)

}
