package app.mining2

internal suspend fun MiningViewModel.accountProcess(source: ImageQuality) {
    val accountId = chartSettings.accountId() ?: return

    loadCoinData(accountId, range = source.level, mode = 1)
}
