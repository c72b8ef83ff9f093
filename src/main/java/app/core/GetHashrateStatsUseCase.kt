/*
 * Gets hashrate stats for an ID token and rethrows the exception of a failed Result.
 */
package app.core

import app.lorrinex.api.AccountRepository

class GetHashrateStatsUseCase(private val service: AccountRepository) {

    suspend operator fun invoke(googleIdToken: String) =
        service.getHashrateStats(googleIdToken).getOrThrow()

}
