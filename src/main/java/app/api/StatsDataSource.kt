package app.api

import app.bill.CoinType
import app.bill.ResultItem
import app.models.bills.BillsResponseData

/** An account's statement: downloaded whole, or read a page at a time. */
interface StatsDataSource {
    suspend fun fetchStatement(accountId: String, coinType: CoinType, type: ResultItem, fromDate: String?, toDate: String?): Result<Unit>

    suspend fun fetchBills(
        accountId: String, page: Int, perPage: Int, coinType: CoinType, type: ResultItem, fromDate: String?, toDate: String?,
    ): Result<BillsResponseData>
}
