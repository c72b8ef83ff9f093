package app.payment.settings.usecase

import app.bill.CoinType
import app.remote.RemoteApi

/** An account's payment settings (wallet, auto withdrawal) for one coin. */
class GetPaymentSettingsUseCase(private val remoteApi: RemoteApi) {
    suspend fun get(userId: String, coinType: CoinType) = remoteApi.getPaymentSettings(userId, coinType).getOrThrow()
}
