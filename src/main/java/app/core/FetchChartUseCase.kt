/*
 * Fetches chart data through the repository, rethrowing any failure held in its Result.
 */
package app.core

import app.lorrinex.api.AccountRepository

class FetchChartUseCase(private val service: AccountRepository) {

    suspend operator fun invoke(googleIdToken: String) =
        service.fetchChart(googleIdToken).getOrThrow()

}
