/*
 * Checks an e-mail's format, marks the SetupEmail entry step as loading, then asks
 * settingsRepository to validate it. On success the step becomes CodeSentStep for that e-mail. On
 * failure the exception is mapped to an error code stored on the entry step with loading cleared.
 */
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
        // The format check sits inside runCatching, so InvalidEmailException takes the same
        // failure path as errors from validate.
        val result = runCatching {
            if (!EmailFormat.isValid(email)) {
                throw InvalidEmailException()
            }

            // Clear the previous error and mark the email step as loading
            viewModel.uiState.update { current ->
                val screen = current.dialogVisibility as? SetupEmail
                val step = screen?.emailStep as? EmailEntryStep
                // A dialog other than SetupEmail is left untouched; a SetupEmail whose step is not
                // EmailEntryStep keeps its step.
                if (screen != null) {
                    current.copy(
                        dialogVisibility = screen.copy(emailStep = step?.copy(error = null, isLoading = true) ?: screen.emailStep)
                    )
                } else {
                    current
                }
            }

            viewModel.settingsRepository.validate(email)
        }
        if (result.isSuccess) {
            viewModel.uiState.update { current ->
                val screen = current.dialogVisibility
                // If the dialog is no longer SetupEmail by now, it is kept as is.
                current.copy(dialogVisibility = if (screen is SetupEmail) screen.copy(emailStep = CodeSentStep(email)) else screen)
            }
        }
        val e = result.exceptionOrNull() ?: return
        // Unknown exceptions, and API bodies without a parsable code, give a null code, so the
        // error is cleared while loading still ends.
        val code = when (e) {
            is ApiException -> ErrorParsing.parseErrorBody(e.body)?.code
            is InvalidEmailException -> "validation_email_error"
            else -> null
        }
        viewModel.uiState.update { current ->
            val screen = current.dialogVisibility as? SetupEmail
            val step = screen?.emailStep as? EmailEntryStep
            val updatedStep = step?.copy(error = code, isLoading = false)
            val updatedScreen = if (screen != null) screen.copy(emailStep = updatedStep ?: screen.emailStep) else null
            current.copy(dialogVisibility = updatedScreen ?: current.dialogVisibility)
        }
    }
}
