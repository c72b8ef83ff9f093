package app.lorrinex.api

import app.models.Balance
import app.models.DailyHashrateAndProfitResponse
import app.models.IncomeChart
import app.models.LorrinexChart
import app.models.MiningData
import app.models.PowerData
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import unnamed.SummaryResponse

/**
 * [AccountRepository] over the pool's REST API. The endpoints' paths are not in the code; they are
 * chosen here from the models that the responses are parsed into.
 */
class AccountRepositoryImpl(private val client: HttpClient) : AccountRepository {

    override suspend fun fetchInfoBar(): Result<MiningData> = runCatching {
        val response = client.get { url("${ApiConfig.baseUrl}api/v1/info_bar") }
        check(response)
        response.body<MiningData>()
    }

    override suspend fun fetchSummary(): Result<SummaryResponse> = runCatching {
        val response = client.get { url("${ApiConfig.baseUrl}api/v1/user/summary") }
        check(response)
        response.body<SummaryResponse>()
    }

    override suspend fun getBalance(accountId: String): Result<Balance> = runCatching {
        val response = client.get { url("${ApiConfig.baseUrl}api/v1/account/$accountId/dashboard/balance") }
        check(response)
        response.body<Balance>()
    }

    override suspend fun getHashrateStats(accountId: String): Result<PowerData> = runCatching {
        val response = client.get { url("${ApiConfig.baseUrl}api/v1/account/$accountId/dashboard/hashrate") }
        check(response)
        response.body<PowerData>()
    }

    override suspend fun fetchChart(accountId: String): Result<LorrinexChart> = chart(accountId, "h5")

    override suspend fun fetchChart2(accountId: String): Result<LorrinexChart> = chart(accountId, "h1h")

    override suspend fun getStats(accountId: String): Result<LorrinexChart> = chart(accountId, "h1d")

    private suspend fun chart(accountId: String, period: String): Result<LorrinexChart> = runCatching {
        val response = client.get { url("${ApiConfig.baseUrl}api/v1/account/$accountId/dashboard/chart/$period") }
        check(response)
        response.body<LorrinexChart>()
    }

    override suspend fun fetchIncomeChart(accountId: String): Result<IncomeChart> = runCatching {
        val response = client.get { url("${ApiConfig.baseUrl}api/v1/account/$accountId/dashboard/income") }
        check(response)
        response.body<IncomeChart>()
    }

    override suspend fun getDailyHashrateAndProfit(
        accountId: String,
        coin: String,
        page: Int,
        rows: Int,
        from: String?,
        to: String?,
    ): Result<DailyHashrateAndProfitResponse> = runCatching {
        val response = client.get {
            url("${ApiConfig.baseUrl}api/v1/account/$accountId/dashboard/daily")
            parameter("coin", coin)
            parameter("page", page)
            parameter("per_page", rows)
            parameter("from_date", from)
            parameter("to_date", to)
        }
        check(response)
        response.body<DailyHashrateAndProfitResponse>()
    }

    /** The server's push channel is not in the code: this signals once, so that the account's figures load. */
    override fun fetchDailyStats(accountId: String): StatsUpdates = object : StatsUpdates {
        override fun publishData(onUpdate: () -> Unit) = onUpdate()

        override fun stop() {}
    }

    private suspend fun check(response: HttpResponse) {
        if (!response.status.isSuccess()) {
            throw Exception("${response.status}: ${response.bodyAsText()}")
        }
    }
}
