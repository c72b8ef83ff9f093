package app.subaccounts

import app.subaccounts.model.AccountStateResponseData
import app.subaccounts.model.HideAccountResponseData

/** Creating, renaming, checking and hiding sub-accounts. */
interface SubAccountRepository {
    suspend fun createSubAccount(username: String, password: String): Result<Unit>

    suspend fun getAccountState(accountId: Int): Result<AccountStateResponseData>

    suspend fun hideAccount(accountId: Int): Result<HideAccountResponseData>

    suspend fun updateSubAccount(accountId: Int, name: String): Result<Unit>
}
