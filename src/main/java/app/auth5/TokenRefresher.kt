/*
 * Keeps the shared state for session refreshes on a singleton: one Mutex, an in-progress flag and
 * a CompletableDeferred<Boolean>, with alias properties exposing those same three values under
 * other names. refreshSession looks up AuthTokenStore in Koin and posts the stored refresh cookie
 * value as an X-CSRF-TOKEN header to the refresh endpoint. It returns the raw response. It never
 * takes the lock or sets the flag or deferred itself; it only resets them when the request throws.
 */
package app.auth5

import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import org.koin.core.context.GlobalContext
import storage.AuthTokenStore

object TokenRefresher {

    var refreshInProgress = false
    var cookieStorage: CompletableDeferred<Boolean>? = null

    val httpClient: Mutex = Mutex()

    fun getSessionCookies(): Deferred<Boolean>? = cookieStorage

    // The names the repositories use: one lock, one flag and one pending result for every refresh.
    val mutex: Mutex get() = httpClient
    val refreshMutex: Mutex get() = httpClient
    /**
     * Property-reference delegation reads and writes refreshInProgress directly, so these aliases
     * always agree with it.
     */
    var isRefreshing by ::refreshInProgress
    var refreshStarted by ::refreshInProgress
    /**
     * refreshDeferred and currentJob are the same slot as cookieStorage, which getSessionCookies
     * returns.
     */
    var refreshDeferred by ::cookieStorage
    var currentJob by ::cookieStorage

    /**
     * These three differ only in name; each forwards to refreshSession.
     */
    suspend fun refreshToken(client: HttpClient): HttpResponse = refreshSession(client)
    suspend fun refresh(client: HttpClient): HttpResponse = refreshSession(client)
    suspend fun refreshTokenAsync(client: HttpClient): HttpResponse = refreshSession(client)

    suspend fun refreshSession(client: HttpClient): HttpResponse {

        // 1) Берём AuthTokenStore из Koin во время выполнения
        val koin = GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
        val authTokenStore = koin.get<AuthTokenStore>()

        // 2) Достаём refresh-cookie напрямую (без suspend)

        val refreshToken: String = authTokenStore.getStorageValue("refresh_token_cookie") ?: ""

        val request = HttpRequestBuilder()
        // The path has no leading slash, so ApiConfig.baseUrl must end with one.
        request.url(ApiConfig.baseUrl + "api/v1/refresh")
        request.contentType(ContentType.Application.Json)
        request.headers.append("X-CSRF-TOKEN", refreshToken)
        request.method = HttpMethod.Post
        // On success the shared flag and deferred are left unchanged.
        return try {
            HttpStatement(request, client).execute()
        } catch (e: Throwable) {
            // A refresh cancelled with its caller's scope frees the requests that wait for it
            cookieStorage?.complete(false)
            refreshInProgress = false
            cookieStorage = null
            throw e
        }

    }
}
