package app.lorrinex.api

import app.models.Balance
import app.models.DailyHashrateAndProfitResponse
import app.models.IncomeChart
import app.models.LorrinexChart
import app.models.MiningData
import app.models.PowerData
import unnamed.SummaryResponse

/**
 * The pool's account API: the info bar (BTC price and pool figures), the summary of the user's accounts, and one
 * account's dashboard (balance, hashrate, charts, daily earnings, update signals).
 */
interface AccountRepository {
    suspend fun fetchInfoBar(): Result<MiningData>

    suspend fun fetchSummary(): Result<SummaryResponse>

    suspend fun getBalance(accountId: String): Result<Balance>

    suspend fun getHashrateStats(accountId: String): Result<PowerData>

    suspend fun fetchChart(accountId: String): Result<LorrinexChart>

    suspend fun fetchChart2(accountId: String): Result<LorrinexChart>

    suspend fun getStats(accountId: String): Result<LorrinexChart>

    suspend fun fetchIncomeChart(accountId: String): Result<IncomeChart>

    suspend fun getDailyHashrateAndProfit(
        accountId: String,
        coin: String,
        page: Int,
        rows: Int,
        from: String?,
        to: String?,
    ): Result<DailyHashrateAndProfitResponse>

    /** Asks for the account's daily hashrate and earnings by e-mail. */
    suspend fun exportDailyHashrateAndProfit(accountId: String): Result<Unit>

    /** Signals each change of the account's statistics until stopped. */
    fun fetchDailyStats(accountId: String): StatsUpdates
}

/** Update signals of one account's statistics. */
interface StatsUpdates {
    fun publishData(onUpdate: () -> Unit)

    fun stop()
}
