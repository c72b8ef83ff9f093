package app.auth5

import android.util.Log
import app.account.AuthService
import app.errors.ClientError
import app.errors.ServerError
import app.errors.UnknownError
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.request.request
import io.ktor.client.request.setBody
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
import org.koin.core.context.GlobalContext
import storage.AuthTokenStore
import storage.EncryptedStorageImpl

/**
 * Sends a JSON request to [path] under the base URL (a body goes with the X-CSRF-TOKEN header); on 401 refreshes the
 * token once under the shared lock and repeats it, and a refused refresh signs out. Other failures map to
 * ClientError/ServerError/UnknownError. Used by the repositories written here (AuthApi, MiningRepositoryImpl, AccountRepositoryImpl, WorkerRepository).
 */
suspend fun HttpClient.sendRefreshing(method: HttpMethod, path: String, body: Any? = null): Result<HttpResponse> {
    suspend fun request(): HttpResponse = request {
        url("${ApiConfig.baseUrl}$path")
        this.method = method
        contentType(ContentType.Application.Json)
        if (body != null) {
            val storage = GlobalContext.get().get<AuthTokenStore>() as EncryptedStorageImpl
            headers.append("X-CSRF-TOKEN", storage.getStorageValue("access_token_cookie") ?: "")
            setBody(body)
        }
    }
    return try {
        var response = request()
        if (response.status == HttpStatusCode.Unauthorized) {
            TokenRefresher.refreshMutex.withLock {
                TokenRefresher.refreshDeferred?.await()
                if (TokenRefresher.isRefreshing) return Result.failure(Exception())
                TokenRefresher.isRefreshing = true
                TokenRefresher.refreshDeferred = CompletableDeferred()
                val refreshResponse = TokenRefresher.refresh(this@sendRefreshing)
                TokenRefresher.refreshDeferred?.complete(refreshResponse.status.isSuccess())
                TokenRefresher.isRefreshing = false
                TokenRefresher.refreshDeferred = null
                if (refreshResponse.status == HttpStatusCode.Unauthorized) {
                    GlobalContext.get().get<AuthService>().logout()
                    return Result.failure(Exception("Error refresh token"))
                }
                if (!refreshResponse.status.isSuccess()) {
                    return Result.failure(Exception(refreshResponse.bodyAsText(Charsets.UTF_8)))
                }
                response = request()
            }
        }
        if (response.status.isSuccess()) {
            Result.success(response)
        } else {
            val code = response.status.value
            val text = response.bodyAsText(Charsets.UTF_8)
            Log.e("APP_API", "HTTP $code - ${response.status.description} - $text")
            Result.failure(
                when (code) {
                    in 400..499 -> ClientError(code, text)
                    in 500..599 -> ServerError(code, text)
                    else -> UnknownError(code, text)
                }
            )
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
