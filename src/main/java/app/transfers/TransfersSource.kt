package app.transfers

import app.bill.CoinType
import app.models.transfers.TransfersResponseData

/** An account's deposits and withdrawals, a page at a time. */
interface TransfersSource {
    suspend fun fetchDeposits(accountId: String, page: Int, perPage: Int, coins: CoinType): Result<TransfersResponseData>

    suspend fun fetchWithdrawals(accountId: String, page: Int, perPage: Int, coins: CoinType): Result<TransfersResponseData>
}

/** The transfers source, under the name that unnamed.SingleDefinitionFactory gives it. */
typealias TransfersDataSource = TransfersSource
