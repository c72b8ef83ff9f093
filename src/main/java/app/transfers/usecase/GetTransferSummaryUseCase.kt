package app.transfers.usecase

import app.bill.CoinType
import app.models.transfers.TransfersResponseData
import app.transfers.TransfersSource

/** One page of an account's outgoing transfers (withdrawals). */
class GetTransferSummaryUseCase(private val source: TransfersSource) {
    suspend fun loadPage(accountId: String, page: Int, coinType: CoinType, rowsPerPage: Int): TransfersResponseData =
        source.fetchWithdrawals(accountId, page, rowsPerPage, coinType).getOrThrow()
}
