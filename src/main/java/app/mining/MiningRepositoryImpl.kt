package app.mining

import app.account.AuthService
import app.auth5.TokenRefresher
import app.errors.ClientError
import app.errors.ServerError
import app.errors.UnknownError
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import mining.MiningNotificationResponse
import mining.MiningThresholdsResponse
import org.koin.java.KoinJavaComponent.getKoin
import storage.AuthTokenStore
import storage.EncryptedStorageImpl

/**
 * [ApiClient] over the pool's REST API. The app's paths for the mining alerts are not in its code:
 * api/v1/account/mining/notification/{id} and api/v1/account/mining/thresholds/{id} (GET reads, POST saves).
 */
class MiningRepositoryImpl(private val client: HttpClient) : ApiClient {

    override suspend fun getMiningNotification(accountId: Int): Result<MiningNotificationResponse> =
        call(HttpMethod.Get, "api/v1/account/mining/notification/$accountId", null) { it.body() }

    override suspend fun postMiningNotification(accountId: Int, email: String?, method: String?, code: String?, contract: Int?): Result<Unit> =
        call(HttpMethod.Post, "api/v1/account/mining/notification/$accountId", MiningNotificationRequest(email, method, code, contract)) { }

    override suspend fun getMiningThresholds(accountId: Int): Result<List<MiningThresholdsResponse>> =
        call(HttpMethod.Get, "api/v1/account/mining/thresholds/$accountId", null) { it.body() }

    override suspend fun postMiningThresholds(
        accountId: Int, name: String, firstThreshold: Int, secondThreshold: Int, thirdThreshold: Int,
        stableCoins: Int, firstFlag: Boolean, secondFlag: Boolean, thirdFlag: Boolean,
    ): Result<Unit> = call(
        HttpMethod.Post, "api/v1/account/mining/thresholds/$accountId",
        MiningThresholdsRequest(name, firstThreshold, secondThreshold, thirdThreshold, stableCoins, firstFlag, secondFlag, thirdFlag),
    ) { }

    /** Sends the request; on 401 refreshes the token once under the shared lock and repeats it. */
    private suspend fun <T> call(method: HttpMethod, route: String, body: Any?, read: suspend (HttpResponse) -> T): Result<T> {
        try {
            var response = send(method, route, body)
            if (response.status == HttpStatusCode.Unauthorized) {
                TokenRefresher.mutex.withLock {
                    TokenRefresher.refreshDeferred?.await()
                    if (!TokenRefresher.isRefreshing) {
                        TokenRefresher.isRefreshing = true
                        TokenRefresher.refreshDeferred = CompletableDeferred()
                        val refreshResponse = TokenRefresher.refreshTokenAsync(client)
                        TokenRefresher.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                        TokenRefresher.isRefreshing = false
                        TokenRefresher.refreshDeferred = null
                        if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                            getKoin().get<AuthService>().logout()
                            return Result.failure(Exception("Error refresh token"))
                        }
                        if (!refreshResponse.status.isSuccess()) return Result.failure(Exception(refreshResponse.bodyAsText()))
                    }
                }
                response = send(method, route, body)
            }
            if (response.status.isSuccess()) return Result.success(read(response))
            val code = response.status.value
            val text = response.bodyAsText()
            return Result.failure(
                when (code) {
                    in 400..499 -> ClientError(code, text)
                    in 500..599 -> ServerError(code, text)
                    else -> UnknownError(code, text)
                }
            )
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    private suspend fun send(method: HttpMethod, route: String, body: Any?): HttpResponse =
        client.request("${ApiConfig.baseUrl}$route") {
            this.method = method
            contentType(ContentType.Application.Json)
            if (body != null) {
                setBody(body)
                headers.append("X-CSRF-TOKEN", (getKoin().get<AuthTokenStore>() as EncryptedStorageImpl).get("access_token_cookie") ?: "")
            }
        }
}
