/*
 * Gets stats for an ID token; getOrThrow turns a failed Result into a thrown exception.
 */
package app.core

import app.lorrinex.api.AccountRepository

class GetStatsUseCase(private val service: AccountRepository) {

    suspend operator fun invoke(googleIdToken: String) =
        service.getStats(googleIdToken).getOrThrow()

}
