package app.auth3

import app.auth.state.ConnectState
import app.auth.state.DoneState
import app.connection.ConnectedState
import app.errors.ClientError
import app.locale.StringResources
import app.parsing.ErrorParsing
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

// CodeVerificationHandler's other two coroutines, each with the text typed into its dialog.

/** A failed request's message for a dialog: the server's own, else the generic one. */
private fun Throwable.dialogMessage(strings: StringResources): String =
    (this as? ClientError)?.let { ErrorParsing.parseErrorBody(it.body)?.message } ?: strings.genericError()

/**
 * Kind 0: turns two-factor authentication on with the first [code] of the offered secret; the
 * setup dialog goes on to the recovery codes (the profile reloads as it closes), or shows the
 * refusal on its connect step.
 */
class LoginAction(
    private val viewModel: SecurityViewModel, private val code: String, private val strings: StringResources,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) {
    suspend fun run() {
        runCatching { viewModel.sessionRepository(code) }
            .onSuccess { response ->
                viewModel.profileState.update { state ->
                    val dialog = state.dialogVisibility
                    if (dialog is Setup2FA) state.copy(dialogVisibility = Setup2FA.withStep(dialog, DoneState(response.recoveryTokens), 7)) else state
                }
                viewModel.dialogState.value = ConnectedState(strings.twoFactorEnabled())
            }
            .onFailure { e ->
                viewModel.profileState.update { state ->
                    val dialog = state.dialogVisibility
                    val step = (dialog as? Setup2FA)?.step as? ConnectState ?: return@update state
                    state.copy(dialogVisibility = Setup2FA.withStep(dialog, step.copy(error = e.dialogMessage(strings)), 7))
                }
            }
    }
}

/** Kind 2: saves the phone [number]; a refusal stays in the phone dialog with its message. */
class LoadPagesAction(
    private val viewModel: SecurityViewModel, private val number: String, private val strings: StringResources,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) {
    suspend fun run() {
        runCatching { viewModel.recoveryRepository(number) }
            .onSuccess {
                viewModel.loadSecurityInfo()
                viewModel.startRecovery()
                viewModel.dialogState.value = ConnectedState(strings.phoneNumberUpdated())
            }
            .onFailure { e ->
                viewModel.profileState.update { it.copy(dialogVisibility = SetupPhone(number, e.dialogMessage(strings))) }
            }
    }
}
