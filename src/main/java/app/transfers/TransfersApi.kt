/*
 * Loads paged deposit and withdrawal histories for an account over HTTP GET and returns them as
 * Result values. Both fetch methods build a relative path and pass it to one shared request
 * routine. On a 401, that routine refreshes the token under the shared TokenRefresher mutex and
 * then retries the request once. Successful bodies are deserialized, and other statuses become
 * client, server or unknown errors.
 */
package app.transfers

import app.network.ApiConfig
import android.util.Log
import app.account.AuthService
import app.bill.CoinType
import app.errors.ClientError
import app.errors.ServerError
import app.errors.UnknownError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import app.models.transfers.TransfersResponseData
import org.koin.core.context.GlobalContext
import app.ui2.QueryEncoder
import app.auth5.TokenRefresher

class TransfersApi(
    private val httpClient: HttpClient
) : TransfersSource {

    override suspend fun fetchDeposits(accountId: String, page: Int, perPage: Int, coins: CoinType): Result<TransfersResponseData> {
        // Encoded coins come first, then paging. For example, page 2 and perPage 20 give
        // "deposits?<coins>&page=2&per_page=20". The path has no leading slash and is appended to
        // ApiConfig.baseUrl as is.
        val path = "api/v1/account/stats/$accountId/deposits?" + QueryEncoder.encode(coins) + "&page=$page&per_page=$perPage"
        return requestTransfers(path)
    }

    override suspend fun fetchWithdrawals(accountId: String, page: Int, perPage: Int, coins: CoinType): Result<TransfersResponseData> {
        val path = "api/v1/account/stats/$accountId/withdrawals?" + QueryEncoder.encode(coins) + "&page=$page&per_page=$perPage"
        return requestTransfers(path)
    }

    private suspend fun requestTransfers(path: String): Result<TransfersResponseData> {
        return try {
            // 1) Первый запрос
            var response = sendRequest(path)

            // Only a 401 leads to a refresh. Every other status goes straight to parseResponse
            // below.
            if (response.status == HttpStatusCode.Unauthorized) {
                // Только ОДИН handler запускает refresh
                TokenRefresher.mutex.withLock {
                    // If a refresh deferred is still present, its outcome is awaited before the
                    // running flag is checked. The awaited Boolean itself is ignored.
                    if (TokenRefresher.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        TokenRefresher.refreshDeferred?.await()
                    }

                    // This caller runs the refresh. It sets the flag and publishes a new deferred
                    // so that others can wait on it.
                    if (!TokenRefresher.isRefreshing) {
                        TokenRefresher.isRefreshing = true
                        TokenRefresher.refreshDeferred =
                            CompletableDeferred()

                        val refreshResponse = TokenRefresher.refresh(httpClient)
                        // The deferred is completed with the refresh success. Flag and deferred
                        // are then cleared before any early return, so a later 401 can start a new
                        // refresh.
                        TokenRefresher.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                        TokenRefresher.isRefreshing = false
                        TokenRefresher.refreshDeferred = null

                        // A 401 from the refresh logs the user out through AuthService from Koin
                        // and fails without retrying. withLock still releases the mutex on this
                        // return.
                        if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                            GlobalContext.get().get<AuthService>().logout()
                            return Result.failure(Exception("Error refresh token"))
                        }
                        // Any other non-2xx refresh status fails with the refresh body text as the
                        // message.
                        if (!refreshResponse.status.isSuccess()) {
                            return failRequest(Exception(refreshResponse.bodyAsText()))
                        }
                    } else {
                        // refresh is still marked as running
                        return failRequest(Exception())
                    }

                    // 2) Повтор запроса (теперь токен уже свежий)
                    response = sendRequest(path)
                    // The retried response is parsed once. A second 401 is not retried and becomes
                    // a ClientError.
                    return parseResponse(response)
                }
            }

            return parseResponse(response)

        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not turned into a failure Result.
            throw e
        } catch (e: Exception) {
            // Network and deserialization exceptions both become Result.failure.
            println("Exception during request get result ${e.message} ${e.cause}")
            Result.failure(e)
        }
    }

    private fun failRequest(error: Exception): Result<TransfersResponseData> {
        println("Exception during request fail ${error.message} ${error.cause}")
        return Result.failure(error)
    }

    private suspend fun sendRequest(path: String): HttpResponse {
        val urlString = "${ApiConfig.baseUrl}$path"
        return httpClient.get(urlString) {
            contentType(ContentType.Application.Json)
        }
    }

    private suspend fun parseResponse(response: HttpResponse): Result<TransfersResponseData> {
        println("handleResponse is $response")

        if (response.status.isSuccess()) {
            // Any 2xx status is deserialized into TransfersResponseData.
            val body = response.body<TransfersResponseData>()
            return Result.success(body)
        }

        val code = response.status.value          // 🔹 HTTP код
        val raw = response.bodyAsText()              // тело ошибки

        // For example, 404 becomes ClientError, 503 becomes ServerError, and a 3xx becomes
        // UnknownError.
        val error = when (code) {
            in 400..499 -> ClientError(code, raw)
            in 500..599 -> ServerError(code, raw)
            else -> UnknownError(code, raw)
        }
        // Логируем detail в Android Log
        Log.e("APP_API", "HTTP $code - ${response.status.description} - $raw")

        return Result.failure(error)
    }
}
