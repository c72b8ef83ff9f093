/*
 * Fetches chart2 data through the repository, rethrowing any failure held in its Result.
 */
package app.core

import app.lorrinex.api.AccountRepository

class FetchChart2UseCase(private val service: AccountRepository) {

    suspend operator fun invoke(googleIdToken: String) =
        service.fetchChart2(googleIdToken).getOrThrow()

}
