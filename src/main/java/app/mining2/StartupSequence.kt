/*
 * Fetches hashrate, price, chart, income, then coin data for a coin, in turn.
 */
package app.mining2

internal suspend fun MiningViewModel.startupSequence(coin: String) {
    fetchHashrate(coin)
    fetchPrice(coin)
    fetchChart(coin)
    fetchIncome(coin)
    loadCoinData(coin)
}
