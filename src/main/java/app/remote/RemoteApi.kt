package app.remote

import app.bill.CoinType
import paymentsettings.BalanceResponseData
import paymentsettings.PaymentSettingsResponseData
import paymentsettings.SelfTransferResponseData

/** An account's balance, payment settings and self-transfer settings for one coin. */
interface RemoteApi {
    suspend fun getBalance(userId: String, queryParams: CoinType): Result<BalanceResponseData>

    suspend fun getPaymentSettings(userId: String, queryParams: CoinType): Result<PaymentSettingsResponseData>

    suspend fun selfTransfer(userId: String, queryParams: CoinType): Result<SelfTransferResponseData>
}

/** The implementation of [RemoteApi], under the name that unnamed.ViewModelDefinitionFactory gives it. */
typealias RemoteApiClient = LorrinexApiClient
