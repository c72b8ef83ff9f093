package app.lorrinex.api

import app.models.Balance
import app.models.DailyHashrateAndProfitResponse
import app.models.IncomeChart
import app.models.LorrinexChart
import app.models.MiningData
import app.models.PowerData
import app.auth5.sendRefreshing
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.http.HttpMethod
import io.ktor.http.formUrlEncode
import unnamed.SummaryResponse

/**
 * [AccountRepository] over the pool's REST API. The endpoints' paths are not in the code; they are
 * chosen here from the models that the responses are parsed into.
 */
class AccountRepositoryImpl(private val client: HttpClient) : AccountRepository {

    override suspend fun fetchInfoBar(): Result<MiningData> = runCatching {
        get<MiningData>("api/v1/info_bar")
    }

    override suspend fun fetchSummary(): Result<SummaryResponse> = runCatching {
        get<SummaryResponse>("api/v1/user/summary")
    }

    override suspend fun getBalance(accountId: String): Result<Balance> = runCatching {
        get<Balance>("api/v1/account/$accountId/dashboard/balance")
    }

    override suspend fun getHashrateStats(accountId: String): Result<PowerData> = runCatching {
        get<PowerData>("api/v1/account/$accountId/dashboard/hashrate")
    }

    override suspend fun fetchChart(accountId: String): Result<LorrinexChart> = chart(accountId, "h5")

    override suspend fun fetchChart2(accountId: String): Result<LorrinexChart> = chart(accountId, "h1h")

    override suspend fun getStats(accountId: String): Result<LorrinexChart> = chart(accountId, "h1d")

    private suspend fun chart(accountId: String, period: String): Result<LorrinexChart> = runCatching {
        get<LorrinexChart>("api/v1/account/$accountId/dashboard/chart/$period")
    }

    override suspend fun fetchIncomeChart(accountId: String): Result<IncomeChart> = runCatching {
        get<IncomeChart>("api/v1/account/$accountId/dashboard/income")
    }

    override suspend fun getDailyHashrateAndProfit(
        accountId: String,
        coin: String,
        page: Int,
        rows: Int,
        from: String?,
        to: String?,
    ): Result<DailyHashrateAndProfitResponse> = runCatching {
        val query = listOf("coin" to coin, "page" to "$page", "per_page" to "$rows", "from_date" to from, "to_date" to to)
            .filter { it.second != null }.formUrlEncode()
        get<DailyHashrateAndProfitResponse>("api/v1/account/$accountId/dashboard/daily?$query")
    }

    override suspend fun exportDailyHashrateAndProfit(accountId: String): Result<Unit> = runCatching {
        client.sendRefreshing(HttpMethod.Get, "api/v1/dl/account/$accountId/dashboard/daily").getOrThrow()
        Unit
    }

    /** The server's push channel is not in the code: this signals once, so that the account's figures load. */
    override fun fetchDailyStats(accountId: String): StatsUpdates = object : StatsUpdates {
        override fun publishData(onUpdate: () -> Unit) = onUpdate()

        override fun stop() {}
    }

    /** GET [path] under the base URL, refreshing the session on 401 (a refused refresh signs out). */
    private suspend inline fun <reified T> get(path: String): T =
        client.sendRefreshing(HttpMethod.Get, path).getOrThrow().body<T>()
}
