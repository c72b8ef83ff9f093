/*
 * Fetches an account's notification state and returns the value unwrapped by getOrThrow.
 */
package app.subaccounts.service

import app.mining.ApiClient

class AccountStateRequest(private val service: ApiClient) {
    suspend fun fetchState(accountId: Int) = service.getMiningNotification(accountId).getOrThrow()
}
