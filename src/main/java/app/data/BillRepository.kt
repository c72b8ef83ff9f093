package app.data

import app.api.StatsDataSource
import app.bill.CoinType
import app.bill.ResultItem
import app.models.bills.BillsResponseData

/** One page of an account's statement. */
class BillRepository(private val source: StatsDataSource) {
    suspend fun page(
        accountId: String, page: Int, perPage: Int, coinType: CoinType, type: ResultItem, fromDate: String?, toDate: String?,
    ): BillsResponseData = source.fetchBills(accountId, page, perPage, coinType, type, fromDate, toDate).getOrThrow()
}
