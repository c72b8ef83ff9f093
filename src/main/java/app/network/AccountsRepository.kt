/*
 * Fetches the user's accounts with a Ktor GET and returns the outcome as a Result rather than
 * throwing. A 401 response starts a token refresh under TokenRefresher's shared mutex, which uses
 * the shared isRefreshing flag and refreshDeferred. If the refresh succeeds, the request is sent
 * once more and the response goes through handleResponse. Other non-success responses become
 * ApiException subclasses in handleError, chosen by status range. Any exception raised along the
 * way is caught and returned as a failure.
 */
package app.network

import app.account.AuthService
import android.util.Log
import app.auth5.TokenRefresher
import app.errors.ApiException
import app.errors.ClientError
import app.errors.ServerError
import app.errors.UnknownError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import app.models.AccountsResponse
import org.koin.core.context.GlobalContext

class AccountsRepository(private val httpClient: HttpClient) {

    // the name that CoroutineResultContinuation resumes
    @JvmName("fetchAccounts")
    suspend fun fetchAccounts(): Result<AccountsResponse> {
        try {
            val endpoint = "api/v1/user/accounts"
            val accountsResponse: HttpResponse = httpClient.request {
            url("${ApiConfig.baseUrl}api/v1/user/accounts")
            contentType(ContentType.Application.Json)
            method = HttpMethod.Get}

            // On an unauthorized response, refresh the token under the shared lock and retry once
            if (accountsResponse.status == HttpStatusCode.Unauthorized) {
                // The Result from whichever branch runs last inside the lambda is what
                // fetchAccounts returns, and holding the mutex keeps refreshes in this block one
                // at a time.
                return TokenRefresher.mutex.withLock {
                    if (TokenRefresher.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        // The awaited success flag is discarded, so control still reaches the
                        // isRefreshing check below.
                        TokenRefresher.refreshDeferred?.await()
                    }
                    // If another refresh is marked in progress, the else branch returns a failure
                    // wrapping a message-less Exception and makes no retry.
                    if (!TokenRefresher.isRefreshing) {
                        TokenRefresher.isRefreshing = true
                        TokenRefresher.refreshDeferred = CompletableDeferred()
                        val refreshResponse = TokenRefresher.refreshToken(httpClient)
                        // Completing the deferred with the refresh's success flag resumes any
                        // coroutine awaiting it before the shared fields are cleared.
                        TokenRefresher.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                        TokenRefresher.isRefreshing = false
                        TokenRefresher.refreshDeferred = null
                        // A 401 from the refresh itself ends the session through the AuthService
                        // resolved from Koin's global context.
                        if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                            GlobalContext.get().get<AuthService>().logout()
                            Result.failure(Exception("Error refresh token"))
                        } else if (!refreshResponse.status.isSuccess()) {
                            // The refresh response body text becomes the failure's message.
                            val error = Exception(refreshResponse.bodyAsText())
                            println("Exception during request fail ${error.message} ${error.cause}")
                            Result.failure(error)
                        } else {
                            // The retry is not checked for a 401 again, so one call triggers at
                            // most one refresh.
                            val retryResponse: HttpResponse = httpClient.request {
                                url("${ApiConfig.baseUrl}$endpoint")
                                contentType(ContentType.Application.Json)
                                method = HttpMethod.Get
                            }
                            handleResponse<AccountsResponse>(retryResponse)
                        }
                    } else {
                        val error = Exception()
                        println("Exception during request fail ${error.message} ${error.cause}")
                        Result.failure(error)
                    }
                }
            }

            println("handleResponse is $accountsResponse")
            // A body that fails to deserialize throws, and the catch below turns it into a
            // failure.
            return if (accountsResponse.status.isSuccess()) {
                Result.success(accountsResponse.body<AccountsResponse>())
            } else {
                Result.failure(handleError(accountsResponse))
            }
        }
        catch (e:Exception){
           println("Exception during request get result ${e.message} ${e.cause}")
            return Result.failure(e)
        }
    }

    /**
     * The function is inline so that T can be reified, which lets body<T>() deserialize to the
     * caller's type.
     */
    private suspend inline fun <reified T> handleResponse(response: HttpResponse): Result<T> {
        println("handleResponse is $response")
        return if (response.status.isSuccess()) {
            Result.success(response.body<T>())
        } else {
            Result.failure(handleError(response))
        }
    }

    private suspend fun handleError(response: HttpResponse): ApiException {
        // For example, 404 gives ClientError(404, body), 503 gives ServerError, and any code
        // outside 400 to 599 gives UnknownError.
        val code = response.status.value
        // The body is read once here and used both in the error object and in the log line.
        val body = response.bodyAsText()

        // Use descriptive failure based on the status code
        val result=when (code) {
            in 400..499 -> ClientError(code, body)
            in 500..599 -> ServerError(code, body)
            else -> UnknownError(code, body)
        }
        Log.e(
            "ACME",
            "HTTP $code - ${response.status.description} - $body"
        )
        return  result
    }

}
