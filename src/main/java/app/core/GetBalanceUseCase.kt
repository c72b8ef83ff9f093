/*
 * Gets the balance for an ID token and throws the Result's exception on failure.
 */
package app.core

import app.lorrinex.api.AccountRepository

class GetBalanceUseCase(private val service: AccountRepository) {
    suspend operator fun invoke(googleIdToken: String) =
        service.getBalance(googleIdToken).getOrThrow()
}
