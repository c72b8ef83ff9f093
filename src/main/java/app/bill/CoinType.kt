package app.bill

/** The coin whose figures a page shows. */
enum class CoinType {
    BTC,
    LTC,
}
