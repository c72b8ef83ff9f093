/*
 * Submits a 2FA key through the view model and turns the outcome into state: success reloads
 * security info, starts recovery and sets a ConnectedState confirmation; a ClientError with a
 * parsed message reopens Setup2FA with the key and that message; any other failure sets an error
 * in dialogState. Submit2FaLambda runs this inside coroutineScope.
 */
package app.auth3

import app.auth.state.DownloadState
import app.future.DefinitionParameters
import app.locale.StringResources
import b4.ConnectedState
import b4.ErrorState
import j6.MathUtils
import s6.EventSink
import app.errors.ClientError

suspend fun EventSink.submit2Fa(
    viewModel: SecurityViewModel,
    key: String,
    tokenSource: StringResources,
) {
    // Any throwable from the repository call is captured, so failures are handled below instead of
    // propagating.
    val result = runCatching { viewModel.securityEventsRepository(key) }
    val dialogState = viewModel.dialogState
    if (result.isSuccess) {
        viewModel.loadSecurityInfo()
        viewModel.startRecovery()
        // Retry until the new state is applied atomically
        do {
            val current = dialogState.value
            val message = tokenSource.twoFactorDisabled()
        } while (!dialogState.compareAndSet(current, ConnectedState(message)))
    }
    val e = result.exceptionOrNull()
    if (e != null) {
        // A client error carrying a readable message reopens the setup dialog with that message
        val parsedError = if (e is ClientError) MathUtils.parseApiError(e.errorBody) else null
        val errorMessage = parsedError?.message
        if (errorMessage != null) {
            val uiState = viewModel.uiState
            do {
                // Because current is read inside the loop, a concurrent update makes the
                // compare-and-set fail and the copy is rebuilt from fresh state.
                val current = uiState.value
                val step = DownloadState()
                val code = key
            } while (!uiState.compareAndSet(current, current.copy(dialogVisibility = Setup2FA(code = code, error = errorMessage, step = step))))
        } else if (dialogState.value !is ErrorState) {
            do {
                val current = dialogState.value
            } while (!DefinitionParameters.compareAndSetError(e, null, 2, dialogState, current))
        }
    }
}

/** CodeVerificationHandler kind 1's coroutine: [submit2Fa] with the authenticator or recovery code [key]. */
class Submit2FaLambda(
    private val viewModel: SecurityViewModel, private val key: String, private val strings: StringResources,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) {
    suspend fun run() = kotlinx.coroutines.coroutineScope { submit2Fa(viewModel, key, strings) }
}
