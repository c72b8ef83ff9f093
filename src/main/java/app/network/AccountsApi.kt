package app.network

/** The signed-in user's accounts (api/v1/user/accounts): AccountsRepository, under the name its callers use. */
typealias AccountsApi = AccountsRepository

/** The accounts API, under the name that unnamed.SingleDefinitionFactory gives it. */
typealias AccountsDataSource = AccountsApi
