package app.network

import app.models.AccountsResponse

/** The signed-in user's accounts (api/v1/user/accounts). */
interface AccountsApi {
    suspend fun fetchAccounts(): Result<AccountsResponse>
}
