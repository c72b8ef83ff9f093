package app.auth2

import android.util.Log
import app.account.AuthService
import app.auth5.TokenRefresher
import app.errors.ClientError
import app.errors.ServerError
import app.errors.UnknownError
import app.mining2.ImageQuality
import app.models.profile.ProfileResponse
import app.models.profile.RecoveryCodesResponse
import app.models.profile.TotpUriResponse
import app.models.profile.UserStatsResponse
import app.network.ApiConfig
import io.ktor.client.HttpClient
import io.ktor.client.call.body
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
 * [AuthRepository] over the pool's REST API. The app's code holds none of these paths; the ones
 * here are the stand-in server's (stubs/server).
 */
class AuthApi(private val client: HttpClient) : AuthRepository {

    override suspend fun fetchProfile(): Result<ProfileResponse> =
        send(HttpMethod.Get, "api/v1/user/profile").mapCatching { it.body<ProfileResponse>() }

    override suspend fun fetchLoginStats(page: Int, quality: ImageQuality): Result<UserStatsResponse> =
        send(HttpMethod.Get, "api/v1/user/loginstats?page=$page&per_page=${quality.value}")
            .mapCatching { it.body<UserStatsResponse>() }

    override suspend fun postRequest(code: String): Result<Unit> =
        send(HttpMethod.Post, "api/v1/user/2fa/disable", TotpTwoFARequest(code)).map { }

    override suspend fun sendEmailConfirmCode(code: String, email: String, newEmail: String, userId: String): Result<Unit> =
        send(HttpMethod.Post, "api/v1/user/email/confirm", EmailConfirmCodeRequest(email, userId.ifEmpty { null }, code, newEmail)).map { }

    override suspend fun postTwoFactor(code: String): Result<RecoveryCodesResponse> =
        send(HttpMethod.Post, "api/v1/user/2fa", TotpTwoFARequest(code)).mapCatching { it.body<RecoveryCodesResponse>() }

    override suspend fun changePassword(password: String, newPassword: String, code: String): Result<Unit> =
        send(HttpMethod.Post, "api/v1/user/password", ChangePasswordRequest(password, newPassword, code.ifEmpty { null })).map { }

    override suspend fun fetchTotpUri(): Result<TotpUriResponse> =
        send(HttpMethod.Get, "api/v1/user/2fa/totp").mapCatching { it.body<TotpUriResponse>() }

    override suspend fun postPaymentPassword(password: String, newPassword: String, code: String): Result<Unit> =
        send(HttpMethod.Post, "api/v1/user/paymentpassword", ChangePaymentPasswordRequest(password, newPassword, code.ifEmpty { null })).map { }

    override suspend fun savePhoneNumber(number: String): Result<Unit> =
        send(HttpMethod.Post, "api/v1/user/phone", PhoneNumberRequest(number)).map { }

    /**
     * Sends one request (POSTs with the X-CSRF-TOKEN header); on 401 the session is refreshed once
     * and the request repeated. A non-2xx answer becomes a ClientError, ServerError or UnknownError.
     */
    private suspend fun send(method: HttpMethod, path: String, body: Any? = null): Result<HttpResponse> {
        suspend fun request(): HttpResponse = client.request {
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
                    val refreshResponse = TokenRefresher.refresh(client)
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
}
