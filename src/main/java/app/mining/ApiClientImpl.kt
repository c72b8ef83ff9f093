package app.mining

import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import mining.MiningNotificationResponse
import mining.MiningThresholdsResponse
import org.koin.core.context.GlobalContext
import storage.AuthTokenStore

/**
 * [ApiClient] over the pool's REST API. The endpoints' paths are not in the code; they are chosen
 * here: api/v1/account/mining/thresholds/{id} and api/v1/account/mining/notification/{id}.
 */
class ApiClientImpl(private val client: HttpClient) : ApiClient {

    override suspend fun getMiningNotification(accountId: Int): Result<MiningNotificationResponse> = runCatching {
        val response = client.get("${ApiConfig.baseUrl}api/v1/account/mining/notification/$accountId")
        check(response)
        response.body<MiningNotificationResponse>()
    }

    override suspend fun postMiningNotification(
        accountId: Int, email: String?, method: String?, code: String?, contract: Int?,
    ): Result<Unit> = runCatching {
        val response = client.post("${ApiConfig.baseUrl}api/v1/account/mining/notification/$accountId") {
            contentType(ContentType.Application.Json)
            setBody(MiningNotificationRequest(email, method, code, contract))
            headers.append("X-CSRF-TOKEN", csrfToken())
        }
        check(response)
    }

    override suspend fun getMiningThresholds(accountId: Int): Result<List<MiningThresholdsResponse>> = runCatching {
        val response = client.get("${ApiConfig.baseUrl}api/v1/account/mining/thresholds/$accountId")
        check(response)
        response.body<List<MiningThresholdsResponse>>()
    }

    override suspend fun postMiningThresholds(
        accountId: Int, name: String, firstThreshold: Int, secondThreshold: Int, thirdThreshold: Int,
        stableCoins: Int, firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean,
    ): Result<Unit> = runCatching {
        val response = client.post("${ApiConfig.baseUrl}api/v1/account/mining/thresholds/$accountId") {
            contentType(ContentType.Application.Json)
            setBody(
                MiningThresholdsRequest(
                    name, firstThreshold, secondThreshold, thirdThreshold, stableCoins, firstFlag, secondFlag, thirdFlag,
                ),
            )
            headers.append("X-CSRF-TOKEN", csrfToken())
        }
        check(response)
    }

    private fun csrfToken(): String =
        GlobalContext.get().get<AuthTokenStore>().getStorageValue("access_token_cookie") ?: ""

    private suspend fun check(response: HttpResponse) {
        if (!response.status.isSuccess()) {
            throw Exception("${response.status}: ${response.bodyAsText()}")
        }
    }
}
