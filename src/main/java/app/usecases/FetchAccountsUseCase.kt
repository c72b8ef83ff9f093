/*
 * Returns the fetched accounts and rethrows a failed Result as an exception.
 */
package app.usecases

import app.network.AccountsRepository

data class FetchAccountsUseCase(
    private val repository: AccountsRepository
) {
    suspend operator fun invoke() = repository.fetchAccounts().getOrThrow()
}
