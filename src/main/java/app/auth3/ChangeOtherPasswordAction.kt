package app.auth3

import app.errors.ClientError
import app.locale.StringResources
import app.math.MathUtils
import app.state.ConnectedState
import app.state.ErrorState
import kotlinx.coroutines.flow.update

/**
 * Changes the password through the featureFlags service and updates the dialog state.
 * 
 * @param viewModel The SecurityViewModel instance
 * @param oldPassword Current password for verification
 * @param newPassword New password to set
 * @param confirmPassword Confirmation of new password
 * @param strings StringResources for i18n support
 */
suspend fun changeOtherPassword(
    viewModel: SecurityViewModel,
    oldPassword: String,
    newPassword: String, 
    confirmPassword: String,
    strings: StringResources
) {
    val state = viewModel.dialogState
    
    // Single operation using featureFlags password change
    runCatching { 
        viewModel.featureFlags(oldPassword, newPassword, confirmPassword) 
    }
    .onSuccess { 
        viewModel.loadSecurityInfo()
        viewModel.startRecovery()
        val message = strings.passwordChanged()
        state.update { ConnectedState(message) }
    }
    .onFailure { throwable ->
        // Map the error code from the client error to a message
        val operationException = throwable as? ClientError
        
        val localizedMessage = when {
            operationException?.let { MathUtils.parseError(it.body)?.code } == "incorrect_new_password" -> strings.newPasswordSameError()
            else -> strings.invalidCredentials()
        }
        
        viewModel.startRecovery()
        // An error state already shown is left in place
        if (state.value !is ErrorState) {
            state.update { ErrorState(localizedMessage) }
        }
    }
}

/** PasswordChangeHandler's other coroutine: [changeOtherPassword] (the payment password) with the current one, the new one and the two-factor code. */
class ChangeOtherPasswordAction(
    private val viewModel: SecurityViewModel, private val password: String, private val newPassword: String, private val code: String?,
    private val strings: StringResources, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) {
    suspend fun run() = changeOtherPassword(viewModel, password, newPassword, code.orEmpty(), strings)
}
