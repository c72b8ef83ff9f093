/*
 * Posts login, two-factor and logout requests through the injected HttpClient to paths under
 * ApiConfig.baseUrl, and turns each response into a Result instead of throwing. A login either
 * asks for a second factor or succeeds outright. When it asks, it returns a TokenRequest whose
 * token is then passed to submitTwoFactor together with the same credentials and the one-time
 * code. Logout reads the access_token_cookie value from the store that Koin provides and sends it
 * as a CSRF header.
 */
package app.auth4

import app.network.ApiConfig
import app.errors.ClosedException
import app.models.Auth2Fa
import app.models.Authentication
import app.models.LoginOutcome
import app.models.LoginSuccess
import app.models.TokenRequest
import app.models.TwoFactorEnabledMessage
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import org.koin.core.context.GlobalContext
import storage.AuthTokenStore
import storage.Store

class PageService(
    private val client: HttpClient
) : PageRepository {

    // a, b and c: the names that ChannelReceive/Send/CloseContinuation resume
    @JvmName("a")
    suspend fun login(email: String, password: String, otp: String, pin: String): Result<LoginOutcome> {

        val response = client.post("${ApiConfig.baseUrl}api/v1/login") {
            contentType(ContentType.Application.Json)
            setBody(Authentication(email, password, pin, grecaptcharesponse = otp))
        }

        // Status 429 is checked before the body is read, so rate limiting yields a ClosedException
        // and never a generic failure.
        if(response.status.value == 429){
            return Result.failure(ClosedException())
        }

        try {
            // The body is parsed before the status is checked. A two-factor reply sent with a
            // non-2xx status therefore still becomes a TokenRequest. A body that cannot be parsed
            // is only logged, and the status checks below decide the outcome.
            val message = response.body<TwoFactorEnabledMessage>()
            // A match on either the message text or the key is enough to treat the reply as a
            // two-factor request.
            if(message.message == "2fa token required" || message.key == "missing_otp_2fa"){
                return Result.success(TokenRequest(message.token))
            }
        } catch (e: Exception){
            println("error parsing login twoFactorEnabled: ${e.message}")
        }

        // Reached only when the body was not a two-factor reply. For example, a 401 with any other
        // body fails with the status description.
        if (response.status.value !in 200..299) {
            return Result.failure(Exception(response.status.description))
        }

        try {
            // Success carries no data from the body, so any 2xx reply that is not a two-factor
            // request counts as logged in.
            return Result.success(LoginSuccess)
        } catch (e: Exception) {
            println("error parsing login respone: ${e.message}")
            return Result.failure(Exception("Unknown parsing error"))
        }
    }

    @JvmName("b")
    suspend fun submitTwoFactor(email: String, password: String, token: String, otp: String): Result<Unit> {

        val response = client.post("${ApiConfig.baseUrl}api/v1/login2fa") {
            contentType(ContentType.Application.Json)
            setBody(Auth2Fa(email, password, token, otp))
        }

        if(response.status.value == 429){
            return Result.failure(ClosedException())
        }

        if (response.status.value !in 200..299) {
            return Result.failure(Exception(response.status.description))
        }

        try {
            return Result.success(Unit)
        } catch (e: Exception) {
            println("error parsing login respone: ${e.message}")
            return Result.failure(Exception("Unknown parsing error"))
        }
    }

    @JvmName("c")
    suspend fun logout(): Result<Unit> {
        // The store is looked up in Koin's global context on each call, so Koin must be started
        // before logout runs.
        val cookies = GlobalContext.get().get<AuthTokenStore>() as Store
        // A missing cookie sends an empty header value instead of skipping the request.
        val csrfToken = cookies.getString("access_token_cookie") ?: ""

        val response = client.post("${ApiConfig.baseUrl}api/v1/logout") {
            contentType(ContentType.Application.Json)
            headers.append("X-CSRF-TOKEN", csrfToken)
        }

        // Logout has no 429 case, so rate limiting shows up here as a plain Exception.
        if (response.status.value !in 200..299) {
            return Result.failure(Exception(response.status.description))
        }
        try {
            return Result.success(Unit)
        } catch (e: Exception) {
            println("error logout: ${e.message}")
            return Result.failure(Exception("Unknown parsing error"))
        }
    }


}
