/*
 * Renames the sub-account subId to newName through the repository, throwing through getOrThrow on
 * failure.
 */
package domain.subaccount

import app.subaccounts.SubAccountRepository

data class UpdateSubAccountUseCase(private val repository: SubAccountRepository) {
    suspend fun updateSubAccount(subId: Int, newName: String) {
        repository.updateSubAccount(subId, newName).getOrThrow()
    }
}
