/*
 * Reads and updates the notification settings for an account id over HTTP with a Ktor client,
 * returning failures as Result.failure rather than throwing. Each method sends one request. On a
 * 401 it takes the mutex shared through TokenRefresher, refreshes the token and repeats the
 * request once. The shared flags isRefreshing and refreshDeferred are set and cleared inside that
 * lock around the refresh call. Non-success statuses are mapped to ClientError, ServerError or
 * UnknownError by range and logged, and caught exceptions are returned unchanged as failures.
 */
package app.notifications2

import app.network.ApiConfig
import android.util.Log
import app.account.AuthService
import app.auth5.TokenRefresher
import app.errors.ApiException
import app.errors.ClientError
import app.errors.ServerError
import app.errors.UnknownError
import app.notifications.NotificationsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import org.koin.java.KoinJavaComponent.getKoin
import storage.AuthTokenStore
import storage.EncryptedStorageImpl

/**
 * Holds only the injected client. The base URL, token store, auth service and refresh state come
 * from ApiConfig, Koin and TokenRefresher at call time.
 */
data class NotificationsRepositoryImpl(private val client: HttpClient): NotificationsRepository {

    /**
     * Yields the parsed NotificationsResponse, or a failure carrying an ApiException, the refresh
     * error, or whatever exception was thrown.
     */
    override suspend fun getNotifications(id: Int): Result<NotificationsResponse> {
        try {
            // The route is relative: for id 7 the request goes to ApiConfig.baseUrl followed by
            // api/v1/account/notifications/7.
            val route = "api/v1/account/notifications/$id"

            val response = client.get("${ApiConfig.baseUrl}$route") {
                contentType(ContentType.Application.Json)
            }

            // On 401 the token is refreshed once under the shared lock and the request is repeated
            if (response.status == HttpStatusCode.Unauthorized) {
                // The lock makes 401 handling from every caller of TokenRefresher.mutex run one at
                // a time, so two concurrent 401s cannot refresh at once.
                TokenRefresher.mutex.withLock {
                    // A pending deferred marks a refresh whose outcome should be awaited before
                    // deciding whether to refresh here.
                    if (TokenRefresher.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        TokenRefresher.refreshDeferred?.await()
                    }
                    if (!TokenRefresher.isRefreshing) {
                        TokenRefresher.isRefreshing = true
                        // The deferred is created before the refresh call and completed with
                        // whether it succeeded. Both flags are reset before any of the returns
                        // below.
                        TokenRefresher.refreshDeferred = CompletableDeferred()
                        val refreshResponse = TokenRefresher.refreshTokenAsync(client)
                        TokenRefresher.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                        TokenRefresher.isRefreshing = false
                        TokenRefresher.refreshDeferred = null

                        // A 401 from the refresh itself means the session cannot be renewed, so
                        // the user is logged out and the request is not retried.
                        if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                            getKoin().get<AuthService>().logout()
                            return Result.failure(Exception("Error refresh token"))
                        }
                        // Any other failed refresh returns its body text as the message, without
                        // logging out.
                        if (!refreshResponse.status.isSuccess()) {
                            val error = Exception(refreshResponse.bodyAsText())
                            println("Exception during request fail ${error.message} ${error.cause}")
                            return Result.failure(error)
                        }

                        // The retry is sent once only. A second 401 is not refreshed again and
                        // falls into the 400..499 branch as a ClientError.
                        val retryResponse = client.get("${ApiConfig.baseUrl}$route") {
                            contentType(ContentType.Application.Json)
                        }
                        println("handleResponse is $retryResponse")
                        if (retryResponse.status.isSuccess()) {
                            return Result.success(retryResponse.body<NotificationsResponse>())
                        }
                        val code = retryResponse.status.value
                        val text = retryResponse.bodyAsText()
                        // For example, 404 becomes ClientError(404, text), 503 becomes
                        // ServerError, and a code outside both ranges, such as 302, becomes
                        // UnknownError.
                        val error: ApiException = when (code) {
                            in 400..499 -> ClientError(code, text)
                            in 500..599 -> ServerError(code, text)
                            else -> UnknownError(code, text)
                        }
                        // With code 404 and body x, the logged line reads HTTP 404 - Not Found -
                        // x.
                        val msg = "HTTP $code - ${retryResponse.status.description} - $text"
                        Log.e("AQUAHUB", msg)
                        return Result.failure(error)
                    }
                    // Reached when isRefreshing was already true on entry. In that case nothing is
                    // refreshed or retried, and the failure has no message.
                    val error = Exception()
                    println("Exception during request fail ${error.message} ${error.cause}")
                    return Result.failure(error)
                }
            }

            // Any status other than 401 skips the lock and is judged directly.
            println("handleResponse is $response")
            if (response.status.isSuccess()) {
                val result = response.body<NotificationsResponse>()
                return Result.success(result)
            }
            val code = response.status.value
            // The body is read as text before mapping, so the error carries exactly what the
            // server returned.
            val text = response.bodyAsText()
            val error: ApiException = when (code) {
                in 400..499 -> ClientError(code, text)
                in 500..599 -> ServerError(code, text)
                else -> UnknownError(code, text)
            }
            val msg = "HTTP $code - ${response.status.description} - $text"
            Log.e("AQUAHUB", msg)
            return Result.failure(error)

        } catch (e: Exception) {
            // Network errors, body parsing errors and exceptions raised while refreshing all end
            // here, with the original exception as the failure.
            println("Exception during request get result ${e.message} ${e.cause}")
            return Result.failure(e)
        }
    }

    /**
     * Sends the given flags and yields Unit on success. The 401 path mirrors getNotifications, but
     * the body and CSRF header go out on both attempts.
     */
    override suspend fun postNotifications(id: Int,
                                  email: Boolean?,
                                  sms: Boolean?,
                                  push: Boolean?,
                                  weekly: Boolean?): Result<Unit> {
        try {
            val route = "api/v1/account/notifications/$id"
            // Flags the caller left as null are passed to NotificationsBody as null. How they are
            // serialized depends on that class.
            val body = NotificationsBody(
                email = email,
                sms = sms,
                push = push,
                weekly = weekly
            )
            // The CSRF header takes the value stored under access_token_cookie. The cast needs the
            // bound AuthTokenStore to be EncryptedStorageImpl; otherwise the ClassCastException is
            // caught below and returned as a failure.
            val token = (getKoin().get<AuthTokenStore>() as EncryptedStorageImpl).get("access_token_cookie")
            val initialResponse = client.post("${ApiConfig.baseUrl}$route") {
                contentType(ContentType.Application.Json)
                setBody<Any>(body)
                // A missing token still sends the header, with an empty value.
                headers.append("X-CSRF-TOKEN", token ?: "")
            }
            println("initialResponse is $initialResponse")

            // On 401 the token is refreshed once under the shared lock and the request is repeated
            if (initialResponse.status == HttpStatusCode.Unauthorized) {
                // Same single refresh and retry sequence as in getNotifications.
                TokenRefresher.mutex.withLock {
                    if (TokenRefresher.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        TokenRefresher.refreshDeferred?.await()
                    }
                    if (!TokenRefresher.isRefreshing) {
                        TokenRefresher.isRefreshing = true
                        TokenRefresher.refreshDeferred = CompletableDeferred()
                        val refreshResponse = TokenRefresher.refreshTokenAsync(client)
                        TokenRefresher.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                        TokenRefresher.isRefreshing = false
                        TokenRefresher.refreshDeferred = null

                        // The refresh was rejected with 401, so the session ends and the post is
                        // not repeated.
                        if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                            getKoin().get<AuthService>().logout()
                            return Result.failure(Exception("Error refresh token"))
                        }
                        if (!refreshResponse.status.isSuccess()) {
                            val error = Exception(refreshResponse.bodyAsText())
                            println("Exception during request fail ${error.message} ${error.cause}")
                            return Result.failure(error)
                        }

                        // The same body object is sent again unchanged.
                        val retryResponse = client.post("${ApiConfig.baseUrl}$route") {
                            contentType(ContentType.Application.Json)
                            setBody<Any>(body)
                            // The token is read from the store again, so the retry carries
                            // whatever the store holds after the refresh, not the value read
                            // before it.
                            headers.append("X-CSRF-TOKEN", (getKoin().get<AuthTokenStore>() as EncryptedStorageImpl).get("access_token_cookie") ?: "")
                        }
                        println("handleResponse is $retryResponse")
                        if (retryResponse.status.isSuccess()) {
                            // Only the status decides success; the value returned is Unit.
                            return Result.success(retryResponse.body<Unit>())
                        }
                        val code = retryResponse.status.value
                        val text = retryResponse.bodyAsText()
                        val error: ApiException = when (code) {
                            in 400..499 -> ClientError(code, text)
                            in 500..599 -> ServerError(code, text)
                            else -> UnknownError(code, text)
                        }
                        val msg = "HTTP $code - ${retryResponse.status.description} - $text"
                        Log.e("AQUAHUB", msg)
                        return Result.failure(error)
                    }
                    // isRefreshing was already set on entry, so no refresh or retry happens and an
                    // empty failure is returned.
                    val error = Exception()
                    println("Exception during request fail ${error.message} ${error.cause}")
                    return Result.failure(error)
                }
            }

            // A first response other than 401 never enters the lock.
            println("handleResponse is $initialResponse")
            if (initialResponse.status.isSuccess()) {
                return Result.success(initialResponse.body<Unit>())
            }
            val code = initialResponse.status.value
            val text = initialResponse.bodyAsText()
            // Uses the same range mapping as getNotifications: 4xx gives ClientError, 5xx gives
            // ServerError, and anything else gives UnknownError.
            val error: ApiException = when (code) {
                in 400..499 -> ClientError(code, text)
                in 500..599 -> ServerError(code, text)
                else -> UnknownError(code, text)
            }
            val msg = "HTTP $code - ${initialResponse.status.description} - $text"
            Log.e("AQUAHUB", msg)
            return Result.failure(error)
        } catch (e: Exception) {
            // Failures from the token store, the cast, the network or the refresh all return here
            // as the original exception.
            println("Exception during request post result ${e.message} ${e.cause} $e")
            return Result.failure(e)
        }
    }
}
