package app.payment.settings.usecase

import app.bill.CoinType
import app.remote.RemoteApi

/** An account's self-transfer (auto internal transfer) settings for one coin. */
class SavePaymentSettingsUseCase(private val remoteApi: RemoteApi) {
    suspend fun get(userId: String, coinType: CoinType) = remoteApi.selfTransfer(userId, coinType).getOrThrow()
}
