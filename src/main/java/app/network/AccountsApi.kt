package app.network

import app.models.AccountsResponse

/** The signed-in user's accounts (api/v1/user/accounts). */
interface AccountsApi {
    suspend fun fetchAccounts(): Result<AccountsResponse>
}

/** The accounts API, under the name that unnamed.SingleDefinitionFactory gives it. */
typealias AccountsDataSource = AccountsApi
