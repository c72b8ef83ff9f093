package app.auth3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * BiFunctionDispatcher kind 2: the security screen's two texts, the sign-in [password] and its [newPassword]; the
 * password changes (no 2FA code) and the security info reloads. A refusal leaves the screen as it was.
 */
class TextPairCoroutine(
    private val password: String,
    private val viewModel: SecurityViewModel,
    private val newPassword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.userRepository(password, newPassword, "") }
            .onSuccess { viewModel.loadSecurityInfo() }
    }
}
