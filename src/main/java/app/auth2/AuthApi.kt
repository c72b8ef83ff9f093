package app.auth2

import app.auth5.sendRefreshing
import app.mining2.ImageQuality
import app.models.profile.ProfileResponse
import app.models.profile.RecoveryCodesResponse
import app.models.profile.TotpUriResponse
import app.models.profile.UserStatsResponse
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpMethod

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

    override suspend fun sendEmailCode(email: String): Result<Unit> =
        send(HttpMethod.Post, "api/v1/user/email", SendEmailCodeRequest(email)).map { }

    override suspend fun savePhoneNumber(number: String): Result<Unit> =
        send(HttpMethod.Post, "api/v1/user/phone", PhoneNumberRequest(number)).map { }

    /**
     * Sends one request (POSTs with the X-CSRF-TOKEN header); on 401 the session is refreshed once
     * and the request repeated. A non-2xx answer becomes a ClientError, ServerError or UnknownError.
     */

    private suspend fun send(method: HttpMethod, path: String, body: Any? = null): Result<HttpResponse> =
        client.sendRefreshing(method, path, body)
}

/** [AuthApi], under the name that unnamed.ViewModelDefinitionFactory gives it. */
typealias ProfileFetcher = AuthApi
