package app.repository

import app.network.AccountsApi

/** The signed-in user's main account and sub-accounts. */
class ProfileRepository(private val api: AccountsApi) {
    suspend fun getAccounts() = api.fetchAccounts().getOrThrow()
}

/** The account summary use case, as SearchViewModel names it. */
typealias CheckoutViewModelFactory = app.usecases.CheckoutViewModelFactory

suspend fun CheckoutViewModelFactory.getSummary() = invoke()
