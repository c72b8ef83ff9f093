package app.auth3

import app.network.ApiException
import app.network.InvalidEmailException
import app.parsing.ErrorParsing
import app.signin.CodeSentStep
import app.signin.EmailEntryStep
import app.validation.EmailFormat
import kotlinx.coroutines.flow.update

class EmailValidationCoroutine(
    private val email: String,
    private val viewModel: SecurityViewModel
) {
    suspend operator fun invoke() {
        val result = runCatching {
            if (!EmailFormat.isValid(email)) {
                throw InvalidEmailException()
            }

            // Clear the previous error and mark the email step as loading
            viewModel.uiState.update { current ->
                val screen = current.screen as? EmailScreen
                val step = screen?.step as? EmailEntryStep
                if (screen != null) {
                    current.copy(
                        screen = screen.copy(step = step?.copy(error = null, isLoading = true) ?: screen.step)
                    )
                } else {
                    current
                }
            }

            viewModel.settingsRepository.validate(email)
        }
        if (result.isSuccess) {
            viewModel.uiState.update { current ->
                val screen = current.screen
                current.copy(screen = if (screen is EmailScreen) screen.copy(step = CodeSentStep(email)) else screen)
            }
        }
        val e = result.exceptionOrNull() ?: return
        val code = when (e) {
            is ApiException -> ErrorParsing.parseErrorBody(e.body)?.code
            is InvalidEmailException -> "validation_email_error"
            else -> null
        }
        viewModel.uiState.update { current ->
            val screen = current.screen as? EmailScreen
            val step = screen?.step as? EmailEntryStep
            val updatedStep = step?.copy(error = code, isLoading = false)
            val updatedScreen = if (screen != null) screen.copy(step = updatedStep ?: screen.step) else null
            current.copy(screen = updatedScreen ?: current.screen)
        }
    }
}
