package app.mining2

internal suspend fun MiningViewModel.accountIdLog(count: Int) {
    val accountId = chartSettings.accountId()
    println("account id is: $accountId")
    if (accountId == null) return
    loadCoinData(accountId, mode = count)
}
