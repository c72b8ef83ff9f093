package app.data

import app.api.StatsDataSource
import app.bill.CoinType
import app.bill.ResultItem

/** Asks the server to send an account's statement by e-mail. */
class BillLocalSource(private val source: StatsDataSource) {
    suspend fun load(accountId: String, coinType: CoinType, type: ResultItem, fromDate: String?, toDate: String?) =
        source.fetchStatement(accountId, coinType, type, fromDate, toDate).getOrThrow()
}
