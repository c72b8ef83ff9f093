/*
 * Submits the credentials to payoutRepository. On success it reloads security info, starts
 * recovery and shows a success dialog. On failure it writes an error into dialogState with a retry
 * loop, unless the dialog was dismissed. SubmitStep adapts the same flow, passing an empty string
 * when no code is given.
 */
package app.auth3

import app.dialog.DialogDismissed
import app.dialog.DialogSuccess
import app.flows.DialogUpdates
import app.network.ApiException
import app.parsing.ErrorParsing
import app.signin.PasswordStep
import app.strings.AppStrings
import kotlinx.coroutines.flow.update

class LoginCoroutine(
    private val viewModel: SecurityViewModel,
    private val credentials: PasswordStep,
    private val email: String,
    private val password: String,
    private val resources: AppStrings
) {
    suspend operator fun invoke() {
        val result = runCatching {
            viewModel.payoutRepository(credentials.code, credentials.email, password, email)
        }
        // The reload, recovery start and success dialog happen in this order, and only when the
        // repository call did not throw.
        if (result.isSuccess) {
            viewModel.loadSecurityInfo()
            viewModel.startRecovery()
            viewModel.dialogState.update { DialogSuccess(resources.emailUpdatedSuccess()) }
        }
        val e = result.exceptionOrNull() ?: return
        val code = if (e is ApiException) ErrorParsing.parseErrorBody(e.body)?.code else null
        // Only the "invalid_credentials" code becomes a message; other API codes and non-API
        // errors take the exception branch below.
        val errorMessage = if (code == "invalid_credentials") {
            resources.invalidCredentials()
        } else {
            null
        }
        if (errorMessage != null) {
            // trySetError is retried with a fresh snapshot until it succeeds; the check above
            // skips the update entirely once the dialog is DialogDismissed.
            if (viewModel.dialogState.value !is DialogDismissed) {
                do {
                    val current = viewModel.dialogState.value
                } while (!DialogUpdates.trySetError(null, errorMessage, 1, viewModel.dialogState, current))
            }
            return
        }
        if (viewModel.dialogState.value !is DialogDismissed) {
            do {
                val current = viewModel.dialogState.value
            } while (!DialogUpdates.trySetError(e, null, 2, viewModel.dialogState, current))
        }
    }
}

/** PasswordChangeHandler kind 0's coroutine: [LoginCoroutine] with the e-mail step, the two-factor code and the sign-in password. */
class SubmitStep(
    private val viewModel: SecurityViewModel, private val step: PasswordStep, private val code: String?, private val password: String,
    private val resources: AppStrings, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) {
    /**
     * A null code is passed on as an empty string.
     */
    suspend fun run() = LoginCoroutine(viewModel, step, code.orEmpty(), password, resources)()
}
