package app.ui.content

import app.auth.CaptchaTokenUseCase
import app.errors.ClosedException
import app.models.TokenRequest
import com.google.android.recaptcha.RecaptchaAction
import io.ktor.http.HttpStatusCode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Signs in with [email] and [password]: both must be filled, then a reCAPTCHA token and POST api/v1/login. */
class ValidateEmailCoroutine(
    val viewModel: ScreenViewModel,
    val email: String,
    val password: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = viewModel.mutableAccountStatus
        val email = email.trim()
        if (email.isEmpty()) {
            status.value = SignInStatus.Failed(SignInError.EMPTY_EMAIL)
            return
        }
        if (password.isEmpty()) {
            status.value = SignInStatus.Failed(SignInError.EMPTY_PASSWORD)
            return
        }
        status.value = SignInStatus.Loading
        val siteKey = CaptchaTokenUseCase.SITE_KEY
        val captcha = viewModel.captchaToken(siteKey, RecaptchaAction.LOGIN, null).getOrElse {
            status.value = SignInStatus.Failed(SignInError.OTHER, it.message)
            return
        }
        viewModel.captchaLogin(email, password, captcha, siteKey)
            .onSuccess { outcome ->
                if (outcome is TokenRequest) {
                    status.value = SignInStatus.CodeRequired(email, password, outcome.token)
                } else {
                    viewModel.signedIn(email)
                }
            }
            .onFailure { status.value = SignInStatus.Failed(signInError(it), it.message) }
    }
}

/** 429 ends in [ClosedException] (the attempt limit); a 401 answer means the credentials are wrong. */
fun signInError(e: Throwable): SignInError = when {
    e is ClosedException -> SignInError.ATTEMPT_LIMIT
    e.message == HttpStatusCode.Unauthorized.description -> SignInError.INVALID_CREDENTIALS
    else -> SignInError.OTHER
}
