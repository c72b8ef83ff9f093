package app.auth3

import app.signin.CodeSentStep
import app.signin.EmailEntryStep
import app.signin.PasswordStep

class ResetStateCoroutine(
    private val viewModel: SecurityViewModel
) {
    /**
     * Clears the error shown on the current screen.
     */
    suspend fun invoke() {
        var currentState: SecurityUiState
        var newState: SecurityUiState
        do {
            currentState = viewModel.uiState.value
            val screen = currentState.screen
            val cleared = when (screen) {
                InitialScreen, is InfoScreen, is StatusScreen -> screen
                is DetailsScreen -> screen.copy(error = null)
                is PhoneScreen -> PhoneScreen(screen.phone, null)
                is EmailScreen -> when (val step = screen.step) {
                    is PasswordStep -> screen
                    is CodeSentStep -> screen.copy(step = step.copy(error = null))
                    is EmailEntryStep -> screen.copy(step = step.copy(error = null))
                }
            }
            newState = currentState.copy(screen = cleared)
        } while (!viewModel.uiState.compareAndSet(currentState, newState))
    }
}
