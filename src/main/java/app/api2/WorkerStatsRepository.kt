/*
 * Fetches a worker's statistics chart from the account API at two granularities and returns each
 * as a Result. Both public fetchers build a query path with the URL-encoded worker name and pass
 * it to fetchStats, which sends a JSON GET and hands the response to handleResponse. A 401
 * triggers a token refresh coordinated through TokenRefresher's shared mutex, deferred and flag,
 * followed by one retry. Any other status goes to parseResponse, which decodes the body or maps
 * the status range to an error type.
 */
package app.api2

import app.network.ApiConfig
import android.util.Log
import app.account.AuthService
import app.models.LorrinexChart
import app.errors.ApiException
import app.errors.ClientError
import app.errors.ServerError
import app.errors.UnknownError
import app.auth5.TokenRefresher
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import org.koin.core.context.GlobalContext

class WorkerStatsRepository(private val httpClient: HttpClient) : ChartSource {

    private suspend fun executeGet(path: String): HttpResponse {
        // The path is appended with no separator and the paths here have no leading slash, so the
        // joining slash must come from baseUrl.
        val url = "${ApiConfig.baseUrl}$path"
        return httpClient.get(url) {
            contentType(ContentType.Application.Json)
        }
    }

    override suspend fun fetchH5Stats(workerName: String): Result<LorrinexChart> {
        // Encoding keeps characters in the worker name such as spaces or & from breaking the
        // query; for example, "rig 1" becomes "rig%201".
        val path = "api/v1/account/workers/stats/h5?workername=" + workerName.encodeURLParameter()
        return fetchStats(path)
    }

    override suspend fun fetchH1hStats(workerName: String): Result<LorrinexChart> {
        val path = "api/v1/account/workers/stats/h1h?workername=" + workerName.encodeURLParameter()
        return fetchStats(path)
    }

    private suspend fun fetchStats(path: String): Result<LorrinexChart> {
        return try {
            val response = executeGet(path)
            handleResponse(response, path)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation still propagates; otherwise the
            // generic catch below would turn it into an ordinary failure result.
            throw e
        } catch (e: Exception) {
            println("Exception during request get result ${e.message} ${e.cause}")
            Result.failure(e)
        }
    }

    private suspend fun handleResponse(response: HttpResponse, path: String): Result<LorrinexChart> {
        when (response.status) {
            HttpStatusCode.Unauthorized -> {
                // The lock is held across the refresh and the retry, so concurrent 401 handlers
                // run one at a time.
                return TokenRefresher.mutex.withLock {
                    if (TokenRefresher.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        // This waits for a refresh published through refreshDeferred, and its
                        // boolean outcome is ignored.
                        TokenRefresher.refreshDeferred?.await()
                    }

                    if (!TokenRefresher.isRefreshing) {
                        TokenRefresher.isRefreshing = true
                        TokenRefresher.refreshDeferred = CompletableDeferred()
                        val refreshResponse = TokenRefresher.refresh(httpClient)
                        // The deferred is completed with the refresh outcome before it is cleared,
                        // so any waiter receives a value; the flag and deferred are reset before
                        // the status is examined.
                        TokenRefresher.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                        TokenRefresher.isRefreshing = false
                        TokenRefresher.refreshDeferred = null

                        when {
                            // This check must come before the generic failure branch, because a
                            // 401 also fails isSuccess and only this case logs the user out.
                            refreshResponse.status == HttpStatusCode.Unauthorized -> {
                                // The refresh token itself was rejected, so the session is over
                                val authService = GlobalContext.get().get<AuthService>()
                                authService.logout()
                                Result.failure(Exception("Error refresh token"))
                            }

                            !refreshResponse.status.isSuccess() -> {
                                // The refresh response body becomes the exception message.
                                val exception = Exception(refreshResponse.bodyAsText())
                                println("Exception during request fail ${exception.message} ${exception.cause}")
                                Result.failure(exception)
                            }

                            // Retry the original request once with the refreshed token
                            else -> parseResponse(executeGet(path))
                        }
                    } else {
                        // Refresh already managed by another coroutine
                        val exception = Exception()
                        println("Exception during request fail ${exception.message} ${exception.cause}")
                        Result.failure(exception)
                    }
                }
            }

            else -> {
                // A non-401 status, including other errors, skips refresh and is parsed directly.
                return parseResponse(response)
            }
        }
    }

    private suspend fun parseResponse(response: HttpResponse): Result<LorrinexChart> {
        println("handleResponse is $response")
        when {
            response.status.isSuccess() -> {
                // A decoding error thrown here propagates to fetchStats, which turns it into a
                // failure.
                return Result.success(response.body<LorrinexChart>())
            }

            else -> {
                val statusCode = response.status.value
                val errorMessage = response.bodyAsText()
                // isSuccess covers only 2xx, so 404 maps to ClientError, 503 to ServerError, and
                // an unfollowed 302 to UnknownError.
                val apiError: ApiException = when (statusCode) {
                    in 400..499 -> ClientError(statusCode, errorMessage)
                    in 500..599 -> ServerError(statusCode, errorMessage)
                    else -> UnknownError(statusCode, errorMessage)
                }
                Log.e("STATS_API", "HTTP $statusCode - ${response.status.description} - $errorMessage")
                return Result.failure(apiError)
            }
        }
    }
}
