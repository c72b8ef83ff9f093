/*
 * Calls three account endpoints over Ktor and turns each reply into a Result. Each method builds a
 * path from the user id and the CoinType query, then sends a POST with a JSON content type and no
 * body. On a 401 it coordinates a token refresh through the shared TokenRefresher state, guarded
 * by its mutex, and then retries once. Successful replies are deserialized into the method's
 * response type. Other statuses become ClientError, ServerError or UnknownError carrying the code
 * and body text, and exceptions thrown along the way become failures as well.
 */
package app.remote

import app.network.ApiConfig
import android.util.Log
import app.account.AuthService
import app.bill.CoinType
import app.errors.ClientError
import app.errors.ServerError
import app.errors.UnknownError
import app.auth5.TokenRefresher
import app.ui.payments.isSuccessHTTP
import app.ui2.toQuery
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
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import org.koin.core.context.GlobalContext
import paymentsettings.BalanceResponseData
import paymentsettings.PaymentSettingsResponseData
import paymentsettings.SelfTransferResponseData

/**
 * Implements RemoteApi on the injected HttpClient. The class holds no state of its own, so all
 * coordination between concurrent calls lives in TokenRefresher.
 */
class LorrinexApiClient(private val client: HttpClient) : RemoteApi {

    /**
     * Fetches the balance for userId in the coin given by queryParams. It sends the request,
     * refreshes the token under the lock and resends once if the reply is 401, then maps the final
     * status to success or a typed error.
     */
    override suspend fun getBalance(
        userId: String,
        queryParams: CoinType
    ): Result<BalanceResponseData> {

        // The query string from CoinType.toQuery() goes after "?". The path is relative and is
        // joined to ApiConfig.baseUrl with no separator inserted, so any slash between them has to
        // come from baseUrl.
        val path = "api/v1/account/$userId/balance?${queryParams.toQuery()}"

        // A local function, so the retry after a refresh sends exactly the same request. It closes
        // over path and is called at most twice per call.
        suspend fun send(): HttpResponse {
            return client.request {
                url("${ApiConfig.baseUrl}$path")
                contentType(ContentType.Application.Json)
                method = HttpMethod.Post

            }
        }

        // One try covers everything below, so network errors, deserialization failures from body()
        // and errors thrown during the refresh all end up as Result.failure instead of
        // propagating.
        try {
            var response = send()

            // Only status 401 starts the refresh path. A 403, for example, goes straight to the
            // error mapping as ClientError(403, text).
            if (response.status == HttpStatusCode.Unauthorized) {
                // withLock is inline, so the returns inside this block leave getBalance directly
                // and the mutex is released on the way out. The same mutex is used by all three
                // methods, so only one of them runs this block at a time.
                TokenRefresher.mutex.withLock {
                    // If a refresh deferred is present, the coroutine waits for it while still
                    // holding the lock. The Boolean it completes with is not read here.
                    if (TokenRefresher.currentJob != null) {
                        println("Waiting for refresh to complete...")
                        TokenRefresher.currentJob?.await()
                    }

                    // refreshStarted decides who performs the refresh: the coroutine that finds it
                    // false does the refresh itself.
                    if (!TokenRefresher.refreshStarted) {
                        TokenRefresher.refreshStarted = true
                        // A fresh deferred is published so that coroutines checking currentJob can
                        // await the outcome.
                        TokenRefresher.currentJob = CompletableDeferred()
                        // refreshToken receives the same client, and the status of its response
                        // decides among the three outcomes below.
                        val refreshResponse = TokenRefresher.refreshToken(client)

                        // Сообщаем ожидающим потокам результат обновления токена
                        TokenRefresher.currentJob?.complete(refreshResponse.status.isSuccessHTTP)
                        // The flags are cleared right after the deferred is completed and before
                        // the result is examined. Because of this, even the failure returns below
                        // leave TokenRefresher ready for a new refresh.
                        TokenRefresher.refreshStarted = false
                        TokenRefresher.currentJob = null

                        // A 401 from the refresh ends the session through AuthService, taken from
                        // Koin's global context. The caller then gets a failure with the message
                        // "Error refresh token".
                        if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                            GlobalContext.get().get<AuthService>().logout()
                            return Result.failure(Exception("Error refresh token"))
                        }
                        if (!refreshResponse.status.isSuccessHTTP) {
                            // Any other non-success refresh produces a failure whose message is
                            // the refresh response body, read as UTF-8.
                            val e = Exception(refreshResponse.bodyAsText(Charsets.UTF_8))
                            println("Exception during request fail ${e.message} ${e.cause}")
                            return Result.failure(e)
                        }

                        // Перезапрашиваем данные
                        response = send()
                    } else {
                        // Если второй поток попал сюда, это приведет к ошибке
                        val e = Exception()
                        // Reached when refreshStarted is already true at this point. The Exception
                        // has a null message and cause, so this line prints "null null".
                        println("Exception during request fail ${e.message} ${e.cause}")
                        return Result.failure(e)
                    }
                }
            }
            // Ответ сервера
            println("handleResponse is ${response}")

            // This is the status of the final response, which is the retried one if a refresh
            // happened. A retry that gets 401 again is not refreshed a second time and ends as
            // ClientError(401, text).
            return if (response.status.isSuccessHTTP) {
                // 2xx
                val data: BalanceResponseData = response.body()
                Result.success(data)
            } else {
                // The body is read once as UTF-8 text and used both in the error object and in the
                // log line.
                val code = response.status.value
                val text = response.bodyAsText(Charsets.UTF_8)

                // For example, 404 gives ClientError(404, text) and 503 gives ServerError(503,
                // text). A non-success status outside 400–599, such as 302, falls through to
                // UnknownError.
                val error = when (code) {
                    in 400..499 -> ClientError(code, text)   // 4xx ошибки
                    in 500..599 -> ServerError(code, text)           // 5xx ошибки
                    else -> UnknownError(code, text)
                }

                // Лог для дебага
                val log = "HTTP $code - ${response.status.description} - $text"
                // Logged at error level with tag APP_API, in the form "HTTP 404 - Not Found -
                // body".
                Log.e("APP_API", log)

                Result.failure(error)
            }
        } catch (e: Exception) {
            // Both the message and the cause are printed, and the exception itself becomes the
            // failure value.
            println("Exception during request get result ${e.message} ${e.cause}")
            return Result.failure(e)
        }

    }

    /**
     * Follows the same send, refresh and map flow as getBalance. It differs only in the path and
     * in deserializing PaymentSettingsResponseData.
     */
    override suspend fun getPaymentSettings(
        userId: String,
        queryParams: CoinType
    ): Result<PaymentSettingsResponseData> {

        // Here userId comes after "paymentsettings" as the last path segment, whereas in the
        // balance path it precedes "balance". The coin still travels only in the query.
        val path = "api/v1/account/paymentsettings/$userId?${queryParams.toQuery()}"

        suspend fun send(): HttpResponse {
            return client.request {
                url("${ApiConfig.baseUrl}$path")
                contentType(ContentType.Application.Json)
                method = HttpMethod.Post

            }
        }

        try {
            var response = send()

            if (response.status == HttpStatusCode.Unauthorized) {
                // Shares the mutex and flags with the other two methods, so a 401 here waits
                // behind a refresh driven from getBalance or selfTransfer.
                TokenRefresher.mutex.withLock {
                    if (TokenRefresher.currentJob != null) {
                        println("Waiting for refresh to complete...")
                        TokenRefresher.currentJob?.await()
                    }

                    if (!TokenRefresher.refreshStarted) {
                        TokenRefresher.refreshStarted = true
                        TokenRefresher.currentJob = CompletableDeferred()
                        val refreshResponse = TokenRefresher.refreshToken(client)

                        // Сообщаем ожидающим потокам результат обновления токена
                        TokenRefresher.currentJob?.complete(refreshResponse.status.isSuccessHTTP)
                        TokenRefresher.refreshStarted = false
                        TokenRefresher.currentJob = null

                        if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                            // A rejected refresh logs the user out here too, so a 401 on any of
                            // the three endpoints can end the session.
                            GlobalContext.get().get<AuthService>().logout()
                            return Result.failure(Exception("Error refresh token"))
                        }
                        if (!refreshResponse.status.isSuccessHTTP) {
                            val e = Exception(refreshResponse.bodyAsText(Charsets.UTF_8))
                            println("Exception during request fail ${e.message} ${e.cause}")
                            return Result.failure(e)
                        }

                        // Перезапрашиваем данные
                        response = send()
                    } else {
                        // Если второй поток попал сюда, это приведет к ошибке
                        val e = Exception()
                        println("Exception during request fail ${e.message} ${e.cause}")
                        return Result.failure(e)
                    }
                }
            }
            // Ответ сервера
            println("handleResponse is ${response}")

            return if (response.status.isSuccessHTTP) {
                // 2xx
                val data: PaymentSettingsResponseData = response.body()
                Result.success(data)
            } else {
                val code = response.status.value
                val text = response.bodyAsText(Charsets.UTF_8)

                // Uses the same status ranges as the balance call, so callers can treat the error
                // types of all three methods alike.
                val error = when (code) {
                    in 400..499 -> ClientError(code, text)   // 4xx ошибки
                    in 500..599 -> ServerError(code, text)           // 5xx ошибки
                    else -> UnknownError(code, text)
                }

                // Лог для дебага
                val log = "HTTP $code - ${response.status.description} - $text"
                Log.e("APP_API", log)

                Result.failure(error)
            }
        } catch (e: Exception) {
            println("Exception during request get result ${e.message} ${e.cause}")
            return Result.failure(e)
        }

    }

    /**
     * Same flow again, returning SelfTransferResponseData. Only userId and the coin query are
     * sent; the request carries no body.
     */
    override suspend fun selfTransfer(
        userId: String,
        queryParams: CoinType
    ): Result<SelfTransferResponseData> {

        // This path sits under api/v1/user rather than api/v1/account, with userId as the last
        // segment before the query.
        val path = "api/v1/user/selftransfer/$userId?${queryParams.toQuery()}"

        suspend fun send(): HttpResponse {
            return client.request {
                url("${ApiConfig.baseUrl}$path")
                contentType(ContentType.Application.Json)
                method = HttpMethod.Post

            }
        }

        try {
            var response = send()

            if (response.status == HttpStatusCode.Unauthorized) {
                // The same lock-and-flag sequence as in the other two methods. A change to the
                // refresh handshake has to be repeated in all three copies to keep them
                // consistent.
                TokenRefresher.mutex.withLock {
                    if (TokenRefresher.currentJob != null) {
                        println("Waiting for refresh to complete...")
                        TokenRefresher.currentJob?.await()
                    }

                    if (!TokenRefresher.refreshStarted) {
                        TokenRefresher.refreshStarted = true
                        TokenRefresher.currentJob = CompletableDeferred()
                        val refreshResponse = TokenRefresher.refreshToken(client)

                        // Сообщаем ожидающим потокам результат обновления токена
                        TokenRefresher.currentJob?.complete(refreshResponse.status.isSuccessHTTP)
                        TokenRefresher.refreshStarted = false
                        TokenRefresher.currentJob = null

                        if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                            GlobalContext.get().get<AuthService>().logout()
                            return Result.failure(Exception("Error refresh token"))
                        }
                        if (!refreshResponse.status.isSuccessHTTP) {
                            val e = Exception(refreshResponse.bodyAsText(Charsets.UTF_8))
                            println("Exception during request fail ${e.message} ${e.cause}")
                            return Result.failure(e)
                        }

                        // Перезапрашиваем данные
                        response = send()
                    } else {
                        // Если второй поток попал сюда, это приведет к ошибке
                        val e = Exception()
                        println("Exception during request fail ${e.message} ${e.cause}")
                        return Result.failure(e)
                    }
                }
            }
            // Ответ сервера
            println("handleResponse is ${response}")

            // On success the body is deserialized as SelfTransferResponseData. If it does not
            // match, body() throws and the catch below turns that into a failure.
            return if (response.status.isSuccessHTTP) {
                // 2xx
                val data: SelfTransferResponseData = response.body()
                Result.success(data)
            } else {
                val code = response.status.value
                val text = response.bodyAsText(Charsets.UTF_8)

                val error = when (code) {
                    in 400..499 -> ClientError(code, text)   // 4xx ошибки
                    in 500..599 -> ServerError(code, text)           // 5xx ошибки
                    else -> UnknownError(code, text)
                }

                // Лог для дебага
                val log = "HTTP $code - ${response.status.description} - $text"
                // Uses the same APP_API tag, so failures from all three endpoints can be filtered
                // together.
                Log.e("APP_API", log)

                Result.failure(error)
            }
        } catch (e: Exception) {
            // Exceptions thrown by the retried send() also land here, after the refresh flags have
            // already been reset.
            println("Exception during request get result ${e.message} ${e.cause}")
            return Result.failure(e)
        }

    }
}
