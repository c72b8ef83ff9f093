/*
 * Loads coin data in mode 1 for the stored account, if any.
 */
package app.mining2

internal suspend fun MiningViewModel.accountIdFetch() {
    val accountId = chartSettings.accountId() ?: return
    loadCoinData(accountId, mode = 1)
}
