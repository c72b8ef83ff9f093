package app.ui2

import app.bill.CoinType

/** The query parameter that selects a coin. */
fun CoinType.toQuery(): String = "coin=$name"

object QueryEncoder {
    fun toQuery(coinType: CoinType): String = coinType.toQuery()

    fun encode(coinType: CoinType): String = coinType.toQuery()
}
