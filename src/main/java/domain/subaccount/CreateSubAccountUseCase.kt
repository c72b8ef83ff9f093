/*
 * Creates a sub-account through the repository; getOrThrow turns a failed result into a thrown
 * exception.
 */
package domain.subaccount

import app.subaccounts.SubAccountRepository

data class CreateSubAccountUseCase(private val repository: SubAccountRepository) {
    suspend fun createSubAccount(nameSubAccount: String, pinSubAccount: String) {
        repository.createSubAccount(nameSubAccount, pinSubAccount).getOrThrow()
    }
}
