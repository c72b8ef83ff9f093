/*
 * Posts an account's notification contacts and fq value through ApiClient; the nullable values
 * pass through unchanged.
 */
package app.subaccounts.service

import app.mining.ApiClient

class AccountSettingsRequest(private val service: ApiClient) {
    suspend fun updateSettings(id: Int, email: String?, phone: String?, telegram: String?, fq: Int?) {
        service.postMiningNotification(id, email, phone, telegram, fq).getOrThrow()
    }
}
