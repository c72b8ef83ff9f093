/*
 * Returns the repository's getAccountState value for subId, throwing through getOrThrow on
 * failure.
 */
package domain.subaccount

import app.subaccounts.SubAccountRepository

data class GetStatSubAccountUseCase(private val repository: SubAccountRepository) {
    suspend fun getStatSubAccount(subId: Int) = repository.getAccountState(subId).getOrThrow()
}
