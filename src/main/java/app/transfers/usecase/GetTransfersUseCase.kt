package app.transfers.usecase

import app.bill.CoinType
import app.models.transfers.TransfersResponseData
import app.transfers.TransfersSource

/** One page of an account's incoming transfers (deposits); [coinType] is the account id. */
class GetTransfersUseCase(private val source: TransfersSource) {
    suspend fun loadPage(coinType: String, page: Int, sortOption: CoinType, rowsPerPage: Int): TransfersResponseData =
        source.fetchDeposits(coinType, page, rowsPerPage, sortOption).getOrThrow()
}
