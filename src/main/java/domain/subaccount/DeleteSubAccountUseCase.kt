/*
 * Calls the repository's hideAccount for subId and unwraps the result with getOrThrow.
 */
package domain.subaccount

import app.subaccounts.SubAccountRepository

data class DeleteSubAccountUseCase(private val repository: SubAccountRepository) {
    suspend fun deleteSubAccount(subId: Int) = repository.hideAccount(subId).getOrThrow()
}
