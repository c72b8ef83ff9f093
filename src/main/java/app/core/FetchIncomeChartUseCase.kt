/*
 * Fetches income chart data through the repository; getOrThrow rethrows a failed Result's
 * exception.
 */
package app.core

import app.lorrinex.api.AccountRepository

class FetchIncomeChartUseCase(private val service: AccountRepository) {

    suspend operator fun invoke(googleIdToken: String) =
        service.fetchIncomeChart(googleIdToken).getOrThrow()

}
