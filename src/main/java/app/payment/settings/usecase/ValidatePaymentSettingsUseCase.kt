package app.payment.settings.usecase

import app.bill.CoinType
import app.remote.RemoteApi

/** An account's balance for one coin. */
class ValidatePaymentSettingsUseCase(private val remoteApi: RemoteApi) {
    suspend fun get(userId: String, coinType: CoinType) = remoteApi.getBalance(userId, coinType).getOrThrow()
}
