/*
 * Returns the account summary, throwing whatever failure the repository's Result holds.
 */
package app.usecases

import app.lorrinex.api.AccountRepository

class CheckoutViewModelFactory(
    private val useCase: AccountRepository
) {
    suspend operator fun invoke() = useCase.fetchSummary().getOrThrow()
}
