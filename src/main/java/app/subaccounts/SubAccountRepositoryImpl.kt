/*
 * Sends the sub-account calls (create, read state, hide, rename) to the backend with the shared
 * Ktor client and turns every reply into a Result instead of throwing. Each method builds its URL
 * from ApiConfig.baseUrl plus a fixed path, sets a JSON content type and, for the three write
 * calls, adds an X-CSRF-TOKEN header read from the encrypted token store resolved through Koin. A
 * 401 reply sends the method into a block guarded by ClientRefreshLock.mutex, which refreshes the
 * session once and repeats the request once. Any other non-2xx status becomes ClientError,
 * ServerError or UnknownError by range, and thrown exceptions become failures. The refresh flags
 * live on ClientRefreshLock, so every caller in the process shares them.
 */
package app.subaccounts

import app.network.ApiConfig
import android.util.Log
import app.account.AuthService
import app.errors.ClientError
import app.errors.ServerError
import app.errors.UnknownError
import app.auth5.TokenRefresher as ClientRefreshLock
import app.subaccounts.model.AccountStateResponseData
import app.subaccounts.model.HideAccountResponseData
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import org.koin.core.context.GlobalContext
import storage.AuthTokenStore
import storage.EncryptedStorageImpl

/**
 * Keeps no state besides the injected client. All refresh coordination goes through
 * ClientRefreshLock's mutex, isRefreshing and refreshDeferred, so every instance and every method
 * waits on the same lock.
 */
data class SubAccountRepositoryImpl(private val client: HttpClient) : SubAccountRepository {

    /**
     * Posts the username and password. Success is Result.success(Unit) from body<Unit>(). Failure
     * holds either a mapped HTTP error or whatever exception was thrown on the way, including ones
     * thrown inside the refresh block.
     */
    override suspend fun createSubAccount(
        username: String,
        password: String
    ): Result<Unit> {
        val endpoint = "api/v1/user/create_subaccount"
        val request = CreateSubAccountRequest(username, password)

        try {
            // The Koin binding is cast to EncryptedStorageImpl. If it is bound to another
            // implementation, the cast throws ClassCastException, which the catch below returns as
            // a failure.
            val tokenStore = GlobalContext.get().get<AuthTokenStore>() as EncryptedStorageImpl
            // The stored "access_token_cookie" value is what goes into the CSRF header; the store
            // may return null.
            val csrfToken = tokenStore.getStorageValue("access_token_cookie")

            val response = client.post("${ApiConfig.baseUrl}$endpoint") {
                contentType(ContentType.Application.Json)
                setBody<Any>(request)
                // The header is appended even when no value is stored, so the request is always
                // sent and the server decides whether to accept it.
                headers.append("X-CSRF-TOKEN", csrfToken ?: "")
            }
            println("initialResponse is $response")

            // Only 401 starts a refresh. A 403 or any other status skips this block and goes
            // straight to the range mapping below.
            if (response.status == HttpStatusCode.Unauthorized) {

                // The Result built as the lambda's last expression, or given by return@withLock,
                // is the value of withLock and is returned from the method. return@withLock leaves
                // the lambda only, and the lock is released either way.
                return ClientRefreshLock.mutex.withLock {

                    // A refresh already in flight is awaited; only one caller starts a new one
                    if (ClientRefreshLock.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        ClientRefreshLock.refreshDeferred?.await()
                    }
                    // A caller that finds a refresh marked as running gets a failure whose
                    // Exception has no message, rather than starting a second refresh.
                    if (ClientRefreshLock.isRefreshing) {
                        val exception = Exception()
                        println("Exception during request fail ${exception.message} ${exception.cause}")
                        return@withLock Result.failure(exception)
                    }
                    // The flag and a fresh deferred are set before the refresh starts and cleared
                    // right after it. This leaves both reset for the next 401 that arrives.
                    ClientRefreshLock.isRefreshing = true
                    ClientRefreshLock.refreshDeferred = CompletableDeferred()
                    // refresh suspends while the mutex is held, so any other coroutine that gets a
                    // 401 waits at withLock until this whole block, retry included, has finished.
                    val refreshResponse = ClientRefreshLock.refresh(client)
                    // Waiters on the deferred receive true for a 2xx refresh and false otherwise;
                    // they read only the signal, not the response.
                    ClientRefreshLock.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                    ClientRefreshLock.isRefreshing = false
                    ClientRefreshLock.refreshDeferred = null

                    // The refresh has three outcomes: a 401 logs the user out and fails; a 2xx
                    // repeats the request once; any other status, for example 500, fails with the
                    // refresh response body as the exception message.
                    if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                        // Logout is reached only when the refresh endpoint itself answers 401.
                        GlobalContext.get().get<AuthService>().logout()
                        Result.failure(Exception("Error refresh token"))
                    } else if (refreshResponse.status.isSuccess()) {
                        // Builds the same request again from the unchanged request object. The
                        // CSRF value is read from the store again instead of reusing csrfToken, so
                        // the retry carries whatever value the store holds after the refresh.
                        val retryResponse = client.post("${ApiConfig.baseUrl}$endpoint") {
                            contentType(ContentType.Application.Json)
                            setBody<Any>(request)
                            headers.append("X-CSRF-TOKEN", tokenStore.getStorageValue("access_token_cookie") ?: "")
                        }
                        println("handleResponse is $retryResponse")

                        // The retry gets no second refresh. A second 401 falls into the else
                        // branch and becomes ClientError(401, body).
                        if (retryResponse.status.isSuccess()) {
                            Result.success(retryResponse.body<Unit>())
                        } else {
                            val errorText = retryResponse.bodyAsText(Charsets.UTF_8)

                            // The full status is checked by range: 404 gives ClientError, 503
                            // gives ServerError, and a non-2xx status outside 400..599, such as
                            // 304, gives UnknownError.
                            val apiException = when (retryResponse.status.value) {
                                in 400..499 -> ClientError(retryResponse.status.value, errorText)
                                in 500..599 -> ServerError(retryResponse.status.value, errorText)
                                else -> UnknownError(retryResponse.status.value, errorText)
                            }
                            // Logged under the tag BACKEND as code, reason phrase and body text,
                            // for example "HTTP 409 - Conflict - <body>".
                            Log.e(
                                "BACKEND", "HTTP ${retryResponse.status.value} - " +
                                        "${retryResponse.status.description} - $errorText"
                            )

                            Result.failure(apiException)
                        }
                    } else {
                        // A refresh that returns neither 2xx nor 401 is reported with its body
                        // text as the message; its status code is not kept.
                        val exception = Exception(refreshResponse.bodyAsText(Charsets.UTF_8))
                        println("Exception during request fail ${exception.message} ${exception.cause}")
                        Result.failure(exception)
                    }
                }
            }

            // Reached only when the first reply was not 401.
            println("handleResponse is $response")

            return if (response.status.isSuccess()) {
                Result.success(response.body<Unit>())
            } else {

                // The error body is read once as UTF-8 text and passed both to the exception and
                // to the log line.
                val errorText = response.bodyAsText(Charsets.UTF_8)

                val apiException = when (response.status.value) {
                    in 400..499 -> ClientError(response.status.value, errorText)
                    in 500..599 -> ServerError(response.status.value, errorText)
                    else -> UnknownError(response.status.value, errorText)
                }
                Log.e(
                    "BACKEND", "HTTP ${response.status.value} - " +
                            "${response.status.description} - $errorText"
                )

                // The failure holds the mapped exception, so callers can tell client, server and
                // other errors apart by type and read the status from it.
                Result.failure(apiException)

            }

        } catch (e: Exception) {
            // Everything thrown inside the try, including network errors, the cast above and body
            // decoding, ends up here as Result.failure.
            println("Exception during request post result ${e.message} ${e.cause} $e")
            return Result.failure(e)
        }

    }

    /**
     * GETs the state of one account, with the id in the path, and decodes a 2xx body into
     * AccountStateResponseData. Unlike the write calls, it neither reads the token store nor sends
     * a CSRF header.
     */
    override suspend fun getAccountState(accountId: Int): Result<AccountStateResponseData> {
        val endpoint = "api/v1/account/state/$accountId"

        try {
            val response = client.get("${ApiConfig.baseUrl}$endpoint") {
                contentType(ContentType.Application.Json)
            }

            // Same refresh-and-retry-once flow as createSubAccount, with the retry repeated as a
            // GET.
            if (response.status == HttpStatusCode.Unauthorized) {
                return ClientRefreshLock.mutex.withLock {
                    // A refresh already in flight is awaited; only one caller starts a new one
                    if (ClientRefreshLock.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        ClientRefreshLock.refreshDeferred?.await()
                    }
                    if (ClientRefreshLock.isRefreshing) {
                        val exception = Exception()
                        println("Exception during request fail ${exception.message} ${exception.cause}")
                        return@withLock Result.failure(exception)
                    }
                    ClientRefreshLock.isRefreshing = true
                    ClientRefreshLock.refreshDeferred = CompletableDeferred()
                    // While this suspends, the mutex is held, so concurrent 401s from any method
                    // of this class queue up behind it.
                    val refreshResponse = ClientRefreshLock.refresh(client)
                    ClientRefreshLock.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                    ClientRefreshLock.isRefreshing = false
                    ClientRefreshLock.refreshDeferred = null

                    if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                        GlobalContext.get().get<AuthService>().logout()
                        Result.failure(Exception("Error refresh token"))
                    } else if (refreshResponse.status.isSuccess()) {
                        // The retry sends only the content type, the same as the first GET.
                        val retryResponse = client.get("${ApiConfig.baseUrl}$endpoint") {
                            contentType(ContentType.Application.Json)
                        }
                        println("handleResponse is $retryResponse")

                        if (retryResponse.status.isSuccess()) {
                            // If the body does not match AccountStateResponseData, decoding throws
                            // inside withLock. The lock is released, and the outer catch returns
                            // the error as a failure.
                            Result.success(retryResponse.body<AccountStateResponseData>())
                        } else {
                            val errorText = retryResponse.bodyAsText(Charsets.UTF_8)

                            val apiException = when (retryResponse.status.value) {
                                in 400..499 -> ClientError(retryResponse.status.value, errorText)
                                in 500..599 -> ServerError(retryResponse.status.value, errorText)
                                else -> UnknownError(retryResponse.status.value, errorText)
                            }
                            Log.e(
                                "BACKEND", "HTTP ${retryResponse.status.value} - " +
                                        "${retryResponse.status.description} - $errorText"
                            )

                            Result.failure(apiException)
                        }
                    } else {
                        val exception = Exception(refreshResponse.bodyAsText(Charsets.UTF_8))
                        println("Exception during request fail ${exception.message} ${exception.cause}")
                        Result.failure(exception)
                    }
                }
            }

            println("handleResponse is $response")

            return if (response.status.isSuccess()) {
                // Decoding errors on the first reply are handled the same way, through the catch
                // below.
                Result.success(response.body<AccountStateResponseData>())
            } else {
                val errorText = response.bodyAsText(Charsets.UTF_8)

                // For example, a 500 reply here becomes ServerError(500, body); the reply is not
                // retried.
                val apiException = when (response.status.value) {
                    in 400..499 -> ClientError(response.status.value, errorText)
                    in 500..599 -> ServerError(response.status.value, errorText)
                    else -> UnknownError(response.status.value, errorText)
                }
                Log.e(
                    "BACKEND", "HTTP ${response.status.value} - " +
                            "${response.status.description} - $errorText"
                )

                Result.failure(apiException)
            }
        } catch (e: Exception) {
            // Returns the thrown exception unchanged as the failure, with no mapping to the HTTP
            // error types.
            println("Exception during request get result ${e.message} ${e.cause}")
            return Result.failure(e)
        }
    }

    /**
     * PATCHes the shared account path with the id sent in the JSON body rather than in the URL,
     * and decodes a 2xx reply into HideAccountResponseData.
     */
    override suspend fun hideAccount(accountId: Int): Result<HideAccountResponseData> {
        val endpoint = "api/v1/account"
        val request = HideAccountRequest(accountId)

        try {
            val tokenStore = GlobalContext.get().get<AuthTokenStore>() as EncryptedStorageImpl
            // Read once for the first attempt; the retry below reads the store again.
            val csrfToken = tokenStore.getStorageValue("access_token_cookie")

            val response = client.patch("${ApiConfig.baseUrl}$endpoint") {
                contentType(ContentType.Application.Json)
                setBody<Any>(request)
                headers.append("X-CSRF-TOKEN", csrfToken ?: "")
            }

            // A 401 here triggers the same shared refresh as the other three methods.
            if (response.status == HttpStatusCode.Unauthorized) {
                return ClientRefreshLock.mutex.withLock {
                    // A refresh already in flight is awaited; only one caller starts a new one
                    if (ClientRefreshLock.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        ClientRefreshLock.refreshDeferred?.await()
                    }
                    if (ClientRefreshLock.isRefreshing) {
                        val exception = Exception()
                        println("Exception during request fail ${exception.message} ${exception.cause}")
                        return@withLock Result.failure(exception)
                    }
                    ClientRefreshLock.isRefreshing = true
                    ClientRefreshLock.refreshDeferred = CompletableDeferred()
                    // The refresh call gets this repository's client, so it goes out with the same
                    // configuration as the call it unblocks.
                    val refreshResponse = ClientRefreshLock.refresh(client)
                    ClientRefreshLock.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                    ClientRefreshLock.isRefreshing = false
                    ClientRefreshLock.refreshDeferred = null

                    if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                        GlobalContext.get().get<AuthService>().logout()
                        Result.failure(Exception("Error refresh token"))
                    } else if (refreshResponse.status.isSuccess()) {
                        // The retry repeats the PATCH with the same HideAccountRequest object, so
                        // the same accountId is sent again.
                        val retryResponse = client.patch("${ApiConfig.baseUrl}$endpoint") {
                            contentType(ContentType.Application.Json)
                            setBody<Any>(request)
                            headers.append("X-CSRF-TOKEN", tokenStore.getStorageValue("access_token_cookie") ?: "")
                        }
                        println("handleResponse is $retryResponse")

                        if (retryResponse.status.isSuccess()) {
                            // A 2xx retry whose body cannot be decoded throws; the outer catch
                            // turns that into a failure even though the server accepted the
                            // change.
                            Result.success(retryResponse.body<HideAccountResponseData>())
                        } else {
                            val errorText = retryResponse.bodyAsText(Charsets.UTF_8)

                            val apiException = when (retryResponse.status.value) {
                                in 400..499 -> ClientError(retryResponse.status.value, errorText)
                                in 500..599 -> ServerError(retryResponse.status.value, errorText)
                                else -> UnknownError(retryResponse.status.value, errorText)
                            }
                            Log.e(
                                "BACKEND", "HTTP ${retryResponse.status.value} - " +
                                        "${retryResponse.status.description} - $errorText"
                            )

                            Result.failure(apiException)
                        }
                    } else {
                        val exception = Exception(refreshResponse.bodyAsText(Charsets.UTF_8))
                        println("Exception during request fail ${exception.message} ${exception.cause}")
                        Result.failure(exception)
                    }
                }
            }

            println("handleResponse is $response")

            return if (response.status.isSuccess()) {
                // The first-attempt success path, taken when the reply was neither 401 nor an
                // error.
                Result.success(response.body<HideAccountResponseData>())
            } else {
                val errorText = response.bodyAsText(Charsets.UTF_8)

                val apiException = when (response.status.value) {
                    in 400..499 -> ClientError(response.status.value, errorText)
                    in 500..599 -> ServerError(response.status.value, errorText)
                    else -> UnknownError(response.status.value, errorText)
                }
                Log.e(
                    "BACKEND", "HTTP ${response.status.value} - " +
                            "${response.status.description} - $errorText"
                )

                Result.failure(apiException)
            }

        } catch (e: Exception) {
            // Failures from the request, the refresh, logout lookup or decoding all arrive here as
            // the same Result.failure.
            println("Exception during request patch result ${e.message} ${e.cause}")
            return Result.failure(e)
        }
    }

    /**
     * PATCHes a renamed sub-account. The name parameter travels as accountNote together with the
     * id, and a 2xx reply is read as Unit.
     */
    override suspend fun updateSubAccount(accountId: Int, name: String): Result<Unit> {
        val endpoint = "api/v1/user/create_subaccount"
        // Named arguments map the method's name onto accountNote; the request type has no field
        // called name.
        val request = UpdateSubAccountRequest(
            accountId = accountId,
            accountNote = name,
        )

        try {
            val tokenStore = GlobalContext.get().get<AuthTokenStore>() as EncryptedStorageImpl
            // Like the other write calls, the CSRF value comes from the same stored key and is
            // read again for the retry.
            val csrfToken = tokenStore.getStorageValue("access_token_cookie")

            val response = client.patch("${ApiConfig.baseUrl}$endpoint") {
                contentType(ContentType.Application.Json)
                setBody<Any>(request)
                headers.append("X-CSRF-TOKEN", csrfToken ?: "")
            }

            if (response.status == HttpStatusCode.Unauthorized) {
                return ClientRefreshLock.mutex.withLock {
                    // A refresh already in flight is awaited; only one caller starts a new one
                    if (ClientRefreshLock.refreshDeferred != null) {
                        println("Waiting for refresh to complete...")
                        ClientRefreshLock.refreshDeferred?.await()
                    }
                    if (ClientRefreshLock.isRefreshing) {
                        val exception = Exception()
                        println("Exception during request fail ${exception.message} ${exception.cause}")
                        return@withLock Result.failure(exception)
                    }
                    ClientRefreshLock.isRefreshing = true
                    ClientRefreshLock.refreshDeferred = CompletableDeferred()
                    // Holds the mutex through the network call; a second 401 elsewhere in the app
                    // waits here rather than starting its own refresh.
                    val refreshResponse = ClientRefreshLock.refresh(client)
                    ClientRefreshLock.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                    ClientRefreshLock.isRefreshing = false
                    ClientRefreshLock.refreshDeferred = null

                    if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                        GlobalContext.get().get<AuthService>().logout()
                        Result.failure(Exception("Error refresh token"))
                    } else if (refreshResponse.status.isSuccess()) {
                        // The retry reuses the same request object, so the accountId and note sent
                        // are identical to the first attempt.
                        val retryResponse = client.patch("${ApiConfig.baseUrl}$endpoint") {
                            contentType(ContentType.Application.Json)
                            setBody<Any>(request)
                            headers.append("X-CSRF-TOKEN", tokenStore.getStorageValue("access_token_cookie") ?: "")
                        }
                        println("handleResponse is $retryResponse")

                        if (retryResponse.status.isSuccess()) {
                            // Any 2xx retry gives Result.success(Unit); the body content is not
                            // checked.
                            Result.success(retryResponse.body<Unit>())
                        } else {
                            val errorText = retryResponse.bodyAsText(Charsets.UTF_8)

                            val apiException = when (retryResponse.status.value) {
                                in 400..499 -> ClientError(retryResponse.status.value, errorText)
                                in 500..599 -> ServerError(retryResponse.status.value, errorText)
                                else -> UnknownError(retryResponse.status.value, errorText)
                            }
                            Log.e(
                                "BACKEND", "HTTP ${retryResponse.status.value} - " +
                                        "${retryResponse.status.description} - $errorText"
                            )

                            Result.failure(apiException)
                        }
                    } else {
                        val exception = Exception(refreshResponse.bodyAsText(Charsets.UTF_8))
                        println("Exception during request fail ${exception.message} ${exception.cause}")
                        Result.failure(exception)
                    }
                }
            }

            println("handleResponse is $response")

            return if (response.status.isSuccess()) {
                // Same Unit success as the retry; a 204 with no body also takes this branch.
                Result.success(response.body<Unit>())
            } else {
                val errorText = response.bodyAsText(Charsets.UTF_8)

                // A 422 reply, for example, maps to ClientError(422, body) under the 400..499
                // range.
                val apiException = when (response.status.value) {
                    in 400..499 -> ClientError(response.status.value, errorText)
                    in 500..599 -> ServerError(response.status.value, errorText)
                    else -> UnknownError(response.status.value, errorText)
                }
                Log.e(
                    "BACKEND", "HTTP ${response.status.value} - " +
                            "${response.status.description} - $errorText"
                )

                Result.failure(apiException)
            }

        } catch (e: Exception) {
            // Like hideAccount, this logs message and cause only, then returns the exception as
            // the failure.
            println("Exception during request patch result ${e.message} ${e.cause}")
            return Result.failure(e)
        }
    }

}
