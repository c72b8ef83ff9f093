package app.lorrinex.api

import app.models.MiningData
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.isSuccess
import unnamed.SummaryResponse

/**
 * [AccountRepository] over the pool's REST API. The two endpoints' paths are not in the code; they are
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

    private suspend fun check(response: HttpResponse) {
        if (!response.status.isSuccess()) {
            throw Exception("${response.status}: ${response.bodyAsText()}")
        }
    }
}
