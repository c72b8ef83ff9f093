package app.subaccounts.service

import app.mining.ApiClient

class AccountSettingsRequest(private val service: ApiClient) {
    suspend fun updateSettings(accountId: Int, email: String?, method: String?, code: String?, contract: Int?) {
        service.postMiningNotification(accountId, email, method, code, contract).getOrThrow()
    }
}
