/*
 * Wraps the watcher-link endpoint in three suspend calls that list, create and delete links, and
 * each returns a Result instead of throwing. Each call sends its request once. On a 401 it enters
 * the shared TokenRefresher lock and calls TokenRefresher.refresh itself when no refresh is marked
 * as running, then repeats the request exactly once. A 401 from the refresh logs the user out
 * through the AuthService held in Koin's global context. Any other non-success response goes
 * through errorResult, which picks a typed error by status range, and the catch blocks turn thrown
 * exceptions into failures.
 */
package app.watchers

import app.network.ApiConfig
import android.util.Log
import app.account.AuthService
import app.auth5.TokenRefresher
import app.errors.ClientError
import app.errors.ServerError
import app.errors.UnknownError
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.utils.io.charsets.Charsets
import kotlinx.coroutines.sync.withLock
import org.koin.core.context.GlobalContext
import storage.AuthTokenStore
import storage.EncryptedStorageImpl

/**
 * Only the HttpClient is injected. Storage, AuthService and the refresh flags are read from Koin's
 * global context and TokenRefresher at call time, so these must be set up before the first call.
 * Being a data class, equality and hashCode depend only on the client.
 */
public data class WatchersRepositoryImpl(
    private val client: HttpClient
) : WatchersRepository{


    /**
     * Sends a GET to the watcher-link path and decodes a JSON array of WatcherData. Unlike the
     * post and delete calls, it sends no X-CSRF-TOKEN header.
     */
    override suspend fun fetchWatchers(): Result<List<WatcherData>> {
        return try {
            val initialResponse = client.get {
                url("${ApiConfig.baseUrl}api/v1/user/watcherlink")
                contentType(ContentType.Application.Json)
            }
            // Only 401 triggers the refresh path. Every other status, including 403, skips this
            // block and is handled after it.
            if (initialResponse.status == HttpStatusCode.Unauthorized) {

                // Only one caller refreshes the token; the request is then retried once
                TokenRefresher.refreshMutex.withLock {
                    // A non-null refreshDeferred means a refresh was marked as started, so this
                    // caller suspends on it before it checks isRefreshing.
                    if (TokenRefresher.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        TokenRefresher.refreshDeferred?.await()
                    }
                    // The caller that finds isRefreshing false performs the refresh. If the flag
                    // is still set, the else branch returns a failure without retrying.
                    if (!TokenRefresher.isRefreshing) {
                        TokenRefresher.isRefreshing = true
                        TokenRefresher.refreshDeferred =
                            kotlinx.coroutines.CompletableDeferred()
                        // The refresh is sent with this repository's client.
                        val refreshResponse = TokenRefresher.refresh(client)

                        // The deferred is completed with the success flag, and both fields are
                        // cleared before the outcome is checked, so every result of refresh that
                        // returns normally leaves the shared state reset.
                        TokenRefresher.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                        TokenRefresher.isRefreshing = false
                        TokenRefresher.refreshDeferred = null

                        // A 401 from the refresh endpoint is treated as a dead session. The user
                        // is logged out, and a fixed "Error refresh token" failure is returned
                        // without retrying.
                        if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                            val auth = GlobalContext.get().get<AuthService>()
                            auth.logout()

                            return Result.failure(Exception("Error refresh token"))
                        }

                        // Any other failed refresh returns the refresh response's body text as the
                        // exception message.
                        if (!refreshResponse.status.isSuccess()) {
                            val e = Exception(refreshResponse.bodyAsText(Charsets.UTF_8))
                            println("Exception during request fail ${e.message} ${e.cause}")
                            return Result.failure(e)
                        }
                        else {
                            // This retry is the only one. If it also gets a 401, that status goes
                            // to errorResult and becomes a ClientError(401, body) rather than a
                            // second refresh.
                            val response = client.get {
                                url("${ApiConfig.baseUrl}api/v1/user/watcherlink")
                                contentType(ContentType.Application.Json)
                            }
                            println("handleResponse is $response")
                            if (!response.status.isSuccess()) {
                                return response.errorResult()
                            }
                            return Result.success(response.body<List<WatcherData>>())
                        }
                    }
                    else{
                        // An exception with no message is built here, so both message and cause
                        // log as null.
                        val e = Exception()
                        println("Exception during request fail ${e.message} ${e.cause}")
                        return Result.failure(e)
                    }
                }

            }
            // This is reached only when the first response was not 401. Success decodes the body,
            // and any other status becomes a typed error.
            println("handleResponse is $initialResponse")
            if (!initialResponse.status.isSuccess()) {
                return initialResponse.errorResult()
            }
            Result.success(initialResponse.body<List<WatcherData>>())
        } catch (e: Exception) {
            println("Exception during request get result ${e.message} ${e.cause}")
            Result.failure(e)
        }
    }

    /**
     * Creates a watcher link from a JSON CreateWatcherRequest. accountId is narrowed with toInt,
     * which keeps the low 32 bits, so for example 4294967297L is sent as 1.
     */
    override suspend fun postWatcher(
        wlType: String,
        accountId: Long,
        wlName: String,
        accessLevels: List<String>,
        otp2fa: String
    ): Result<Unit> {
        return try {
            // If the bound AuthTokenStore is not an EncryptedStorageImpl, the cast throws
            // ClassCastException, and the catch below returns it as a failure.
            val storage = GlobalContext.get().get<AuthTokenStore>() as EncryptedStorageImpl
            // The stored access_token_cookie value is sent as X-CSRF-TOKEN. A missing value is
            // sent as an empty header value rather than omitting the header.
            val token = storage.getStorageValue("access_token_cookie")
            val initialResponse = client.post {
                url("${ApiConfig.baseUrl}api/v1/user/watcherlink")
                contentType(ContentType.Application.Json)
                setBody<Any>(CreateWatcherRequest(wlType, accountId.toInt(), wlName, accessLevels, otp2fa))
                headers.append("X-CSRF-TOKEN", token ?: "")
            }
            println("initialResponse is $initialResponse")
            if (initialResponse.status == HttpStatusCode.Unauthorized) {

                // Only one caller refreshes the token; the request is then retried once
                TokenRefresher.refreshMutex.withLock {
                    if (TokenRefresher.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        TokenRefresher.refreshDeferred?.await()
                    }
                    if (!TokenRefresher.isRefreshing) {
                        TokenRefresher.isRefreshing = true
                        TokenRefresher.refreshDeferred =
                            kotlinx.coroutines.CompletableDeferred()
                        // The refresh handling is the same as in fetchWatchers. Only the repeated
                        // request differs.
                        val refreshResponse = TokenRefresher.refresh(client)

                        TokenRefresher.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                        TokenRefresher.isRefreshing = false
                        TokenRefresher.refreshDeferred = null

                        if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                            val auth = GlobalContext.get().get<AuthService>()
                            auth.logout()

                            return Result.failure(Exception("Error refresh token"))
                        }

                        if (!refreshResponse.status.isSuccess()) {
                            val e = Exception(refreshResponse.bodyAsText(Charsets.UTF_8))
                            println("Exception during request fail ${e.message} ${e.cause}")
                            return Result.failure(e)
                        }
                        else {
                            val response = client.post {
                                url("${ApiConfig.baseUrl}api/v1/user/watcherlink")
                                contentType(ContentType.Application.Json)
                                setBody<Any>(CreateWatcherRequest(wlType, accountId.toInt(), wlName, accessLevels, otp2fa))
                                // Storage is read again instead of reusing token, so any value
                                // written during the refresh is the one sent.
                                headers.append("X-CSRF-TOKEN", storage.getStorageValue("access_token_cookie") ?: "")
                            }
                            println("handleResponse is $response")
                            if (!response.status.isSuccess()) {
                                return response.errorResult()
                            }
                            // The expected type is Unit, inferred from the declared Result<Unit>,
                            // so the body is read as Unit.
                            return Result.success(response.body())
                        }
                    }
                    else{
                        val e = Exception()
                        println("Exception during request fail ${e.message} ${e.cause}")
                        return Result.failure(e)
                    }
                }

            }
            println("handleResponse is $initialResponse")
            if (!initialResponse.status.isSuccess()) {
                return initialResponse.errorResult()
            }
            Result.success(initialResponse.body())
        } catch (e: Exception) {
            // This log line also prints the exception itself, which includes its class name.
            println("Exception during request post result ${e.message} ${e.cause} $e")

            Result.failure(e)
        }
    }

    /**
     * Deletes a watcher link. The id is sent in a JSON DeleteWatcherRequest body on the DELETE,
     * not in the URL, with the same CSRF header as postWatcher.
     */
    override suspend fun deleteWatcher(id: Int): Result<Unit> {
        return try {
            val storage = GlobalContext.get().get<AuthTokenStore>() as EncryptedStorageImpl
            val token = storage.getStorageValue("access_token_cookie")
            val initialResponse = client.delete {
                url("${ApiConfig.baseUrl}api/v1/user/watcherlink")
                contentType(ContentType.Application.Json)
                setBody<Any>(DeleteWatcherRequest(id))
                headers.append("X-CSRF-TOKEN", token ?: "")
            }
            if (initialResponse.status == HttpStatusCode.Unauthorized) {

                // Only one caller refreshes the token; the request is then retried once
                TokenRefresher.refreshMutex.withLock {
                    if (TokenRefresher.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        TokenRefresher.refreshDeferred?.await()
                    }
                    if (!TokenRefresher.isRefreshing) {
                        TokenRefresher.isRefreshing = true
                        TokenRefresher.refreshDeferred =
                            kotlinx.coroutines.CompletableDeferred()
                        // The 401 handling repeats the other two methods, and the retry rebuilds
                        // the same body and header.
                        val refreshResponse = TokenRefresher.refresh(client)

                        TokenRefresher.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                        TokenRefresher.isRefreshing = false
                        TokenRefresher.refreshDeferred = null

                        if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                            val auth = GlobalContext.get().get<AuthService>()
                            auth.logout()

                            return Result.failure(Exception("Error refresh token"))
                        }

                        if (!refreshResponse.status.isSuccess()) {
                            val e = Exception(refreshResponse.bodyAsText(Charsets.UTF_8))
                            println("Exception during request fail ${e.message} ${e.cause}")
                            return Result.failure(e)
                        }
                        else {
                            val response = client.delete {
                                url("${ApiConfig.baseUrl}api/v1/user/watcherlink")
                                contentType(ContentType.Application.Json)
                                setBody<Any>(DeleteWatcherRequest(id))
                                // The stored cookie value is read again here so the retry carries
                                // whatever is stored after the refresh.
                                headers.append("X-CSRF-TOKEN", storage.getStorageValue("access_token_cookie") ?: "")
                            }
                            println("handleResponse is $response")
                            if (!response.status.isSuccess()) {
                                return response.errorResult()
                            }
                            return Result.success(response.body())
                        }
                    }
                    else{
                        val e = Exception()
                        println("Exception during request fail ${e.message} ${e.cause}")
                        return Result.failure(e)
                    }
                }

            }
            println("handleResponse is $initialResponse")
            if (!initialResponse.status.isSuccess()) {
                return initialResponse.errorResult()
            }
            // A successful delete is read as Unit, the same way as postWatcher.
            Result.success(initialResponse.body())
        } catch (e: Exception) {
            println("Exception during request delete result ${e.message} ${e.cause}")
            Result.failure(e)
        }
    }

    // Maps a non-success response to a typed HTTP error and logs it
    private suspend fun HttpResponse.errorResult(): Result<Nothing> {
        // The body text is read before the status is examined, so it becomes the message of the
        // typed error.
        val msg = bodyAsText(Charsets.UTF_8)
        val code = status.value
        // It is called only for non-success statuses. For example, 404 gives ClientError(404,
        // body), 503 gives ServerError(503, body), and a 3xx status gives UnknownError.
        val exception = when (code) {
            in 400..499 -> ClientError(code, msg)
            in 500..599 -> ServerError(code, msg)
            else -> UnknownError(code, msg)
        }
        // For a 404 whose body is "missing", the log line is "HTTP 404 - Not Found - missing".
        val message = "HTTP $code - ${status.description} - $msg"
        // It logs at error level under the tag APPLOG, while the other paths print to standard
        // output.
        Log.e("APPLOG", message)
        return Result.failure(exception)
    }
}
