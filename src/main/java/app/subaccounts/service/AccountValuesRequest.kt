/*
 * Fetches an account's mining thresholds and returns the value unwrapped by getOrThrow.
 */
package app.subaccounts.service

import app.mining.ApiClient

class AccountValuesRequest(private val service: ApiClient) {
    suspend fun fetchValues(accountId: Int) = service.getMiningThresholds(accountId).getOrThrow()
}
