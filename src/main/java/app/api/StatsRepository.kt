/*
 * Builds GET requests for an account's statement and paged bills, sends them with the injected
 * Ktor client and returns each outcome as a Result. Both public calls assemble a query string from
 * the optional dates, the coin query and a type code, then pass the URL to fetch along with a
 * parser for the body. On a 401, fetch refreshes the token once under TokenRefresher's shared
 * mutex, deferred and flag, and then retries. handle turns non-2xx statuses into typed errors and
 * applies the parser otherwise.
 */
package app.api

import app.network.ApiConfig
import android.util.Log
import app.account.AuthService
import app.auth5.TokenRefresher
import app.bill.CoinType
import app.bill.ResultItem
import app.errors.ClientError
import app.errors.ServerError
import app.errors.UnknownError
import app.models.bills.BillsResponseData
import app.ui2.QueryEncoder
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.withLock
import org.koin.core.context.GlobalContext

class StatsRepository(
    private val client: HttpClient
) : StatsDataSource {

    override suspend fun fetchStatement ( accountId: String, coinType: CoinType, type: ResultItem,
                                          fromDate: String?, toDate: String? ): Result<Unit> {
        // A missing date adds nothing, and a present date carries its own leading ampersand, so
        // the pieces can be concatenated directly.
        val fromDateParam = fromDate?.let { "&from_date=$it" } ?: ""
        val toDateParam = toDate?.let { "&to_date=$it" } ?: ""
        val coinTypeParam = QueryEncoder.toQuery(coinType)
        // The statement endpoint takes the type code as type=, while fetchBills sends the same
        // codes as profit_type=.
        val typeParam = typeQuery(type, "type=")

        val endpoint = "api/v1/dl/account/stats/$accountId/statement?" + "$typeParam&" + "$coinTypeParam" + fromDateParam + toDateParam
        val url = "${ApiConfig.baseUrl}$endpoint"
        // Only the status matters here, because the body is read as Unit and a success carries no
        // data.
        return fetch(url) { it.body<Unit>() }
    }

    override suspend fun fetchBills ( accountId: String, page: Int, perPage: Int, coinType: CoinType, type: ResultItem,
                                      fromDate: String?, toDate: String?): Result<BillsResponseData> {
        val fromDateParam = fromDate?.let { "&from_date=$it" } ?: ""
        val toDateParam = toDate?.let { "&to_date=$it" } ?: ""
        val coinTypeParam = QueryEncoder.toQuery(coinType)
        val typeParam = typeQuery(type, "profit_type=")

        // For page 2, perPage 20 and MINED, this gives statement?page=2&per_page=20&, then the
        // coin query, &profit_type=MP and any date parts.
        val endpoint = "api/v1/account/stats/$accountId/statement?" + "page=$page&" + "per_page=$perPage&" + "$coinTypeParam&" +
           "$typeParam" + fromDateParam + toDateParam
        val url = "${ApiConfig.baseUrl}$endpoint"
        return fetch(url) { it.body<BillsResponseData>() }
    }

    /**
     * Puts the server's short code for each ResultItem after the given prefix, and ALL yields an
     * empty string so no type filter is sent.
     */
    private fun typeQuery(type: ResultItem, prefix: String): String = when (type) {
        ResultItem.ALL -> ""
        ResultItem.MINED -> "${prefix}MP"
        ResultItem.REFERRAL -> "${prefix}REF"
        ResultItem.REFERRALPROGRAM -> "${prefix}REF_P"
        ResultItem.MANUAL_WITHDRAWAL -> "${prefix}WDLM"
        ResultItem.AUTOMATIC_WITHDRAWAL -> "${prefix}WDLA"
        ResultItem.MINING_POOL -> "${prefix}INT"
        ResultItem.AUTOMATIC_MINING_POOL -> "${prefix}AUTO_INT"
        ResultItem.SYSTEM -> "${prefix}SYS"
    }

    /**
     * A new builder is made on every call, so the retry in fetch can execute the same URL again.
     */
    private suspend fun execute(url: String): HttpResponse =
        HttpStatement(
            HttpRequestBuilder().apply {
                url(url)
                contentType(ContentType.Application.Json)
                method = HttpMethod.Get
            },
            client
        ).execute()

    private suspend fun <T> fetch(url: String, parse: suspend (HttpResponse) -> T): Result<T> {
        try {
            val response = execute(url)
            // Any status other than 401, including other errors, goes straight to handle without a
            // refresh.
            if (response.status != HttpStatusCode.Unauthorized) {
                return handle(response, parse)
            }
            // Unauthorized: refresh the token under the shared lock, then retry once
            TokenRefresher.mutex.withLock {
                // A pending refresh deferred is awaited before this caller decides whether to
                // refresh.
                if (TokenRefresher.refreshDeferred != null) {
                    println("Waiting for refresh to complete...")
                    TokenRefresher.refreshDeferred?.await()
                }
                // A refresh still marked as running ends this request with a message-less failure
                // instead of starting a second refresh.
                if (TokenRefresher.isRefreshing)  {
                    val authError = Exception()
                    println("Exception during request fail ${authError.message} ${authError.cause}")
                    return Result.failure(authError)
                }
                // The flag and deferred are set before the refresh call and reset once it returns,
                // while the mutex is still held.
                TokenRefresher.isRefreshing = true
                TokenRefresher.refreshDeferred = CompletableDeferred()
                val refreshResponse = TokenRefresher.refreshToken(client)
                TokenRefresher.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                TokenRefresher.isRefreshing = false
                TokenRefresher.refreshDeferred = null
                // A 401 from the refresh itself logs the user out through the AuthService resolved
                // from Koin, then fails the request.
                if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                    // Refresh token rejected as well: sign the user out
                    val authService: AuthService = GlobalContext.get().get()
                    authService.logout()
                    val authError = Exception("Error refresh token")
                    return Result.failure(authError)
                }
                // Only a successful refresh leads to the single retry, and that response goes
                // through handle with no further refresh.
                if (refreshResponse.status.isSuccess()) {
                    val finalResponse = execute(url)
                    return handle(finalResponse, parse)
                }
                // Any other refresh status fails the request, with the refresh body text as the
                // exception message.
                val refreshError = Exception(refreshResponse.bodyAsText())
                println("Exception during request fail ${refreshError.message} ${refreshError.cause}")
                return Result.failure(refreshError)
            }
        } catch (e: Exception) {
            // Exceptions from the request, the refresh or the parser are returned as a failure
            // instead of being thrown.
            println("Exception during request get result ${e.message} ${e.cause}")
            return Result.failure(e)
        }
    }

    private suspend fun <T> handle(response: HttpResponse, parse: suspend (HttpResponse) -> T): Result<T> {
        println("handleResponse is $response")
        if (!response.status.isSuccess()) {
            val code = response.status.value
            val body = response.bodyAsText()
            // For example, 404 gives ClientError and 503 gives ServerError, while 302 gives
            // UnknownError because it is non-2xx but outside both ranges.
            val error = when (code) {
                in 400..499 -> ClientError(code, body)
                in 500..599 -> ServerError(code, body)
                else -> UnknownError(code, body)
            }
            Log.e("MINERAPP", "HTTP $code - ${response.status.description} - $body")
            return Result.failure(error)
        }
        // The parser runs only on 2xx responses.
        return Result.success(parse(response))
    }
}
