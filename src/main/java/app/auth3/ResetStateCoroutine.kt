/*
 * Clears the error in whichever dialog profileState currently shows, with a read, copy and
 * compareAndSet loop that retries until no concurrent write intervenes. It can be invoked directly
 * or as a suspend lambda over a CoroutineScope.
 */
package app.auth3

import app.signin.CodeSentStep
import app.signin.EmailEntryStep
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResetStateCoroutine(
    private val viewModel: SecurityViewModel
) : suspend (CoroutineScope) -> Unit {
    /** SecurityViewModel.startRefresh launches it. */
    constructor(viewModel: SecurityViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * Clears the error shown in the open dialog.
     */
    suspend fun invoke() {
        var currentState: ProfileUiState
        var newState: ProfileUiState
        // Each attempt rebuilds the cleared dialog from the latest value, so a concurrent update
        // is not overwritten with stale data.
        do {
            currentState = viewModel.profileState.value
            val screen = currentState.dialogVisibility
            // Dialogs and e-mail steps not listed keep their value, yet the state is still written
            // back through compareAndSet.
            val cleared = when (screen) {
                is Setup2FA -> screen.copy(error = null)
                is SetupPhone -> SetupPhone(screen.phone, null)
                is SetupEmail -> when (val step = screen.emailStep) {
                    is CodeSentStep -> screen.copy(emailStep = step.copy(error = null))
                    is EmailEntryStep -> screen.copy(emailStep = step.copy(error = null))
                    else -> screen
                }
                else -> screen
            }
            newState = currentState.copy(dialogVisibility = cleared)
        } while (!viewModel.profileState.compareAndSet(currentState, newState))
    }
}
