/*
 * Fetches the info bar without a token and rethrows any failed Result.
 */
package app.core

import app.lorrinex.api.AccountRepository

class FetchInfoBarUseCase(private val service: AccountRepository) {

    suspend operator fun invoke() =
        service.fetchInfoBar().getOrThrow()

}
