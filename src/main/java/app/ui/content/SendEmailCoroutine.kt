package app.ui.content

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends the 2FA [code] with the sign-in [token]: POST api/v1/login2fa. */
class SendEmailCoroutine(
    val viewModel: ScreenViewModel,
    val email: String,
    val password: String,
    val token: String,
    val code: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val status = viewModel.mutableAccountStatus
        val pending = SignInStatus.CodeRequired(email, password, token)
        status.value = pending.copy(loading = true)
        viewModel.pageService.submitTwoFactor(email, password, token, code)
            .onSuccess { viewModel.signedIn(email) }
            .onFailure { status.value = pending.copy(error = signInError(it), text = it.message) }
    }
}
