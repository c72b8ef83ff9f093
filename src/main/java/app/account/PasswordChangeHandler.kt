/*
 * Adapts a three-argument UI callback to the password actions of the security view model. The
 * actionId decides how the untyped arguments are cast. Id 0 submits a step with a code and a
 * password. Other ids pass a current password, an optional code and a new password to a change
 * action. Each launch reads the current string resources from the session state.
 */
package app.account

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.auth3.ChangeOtherPasswordAction
import app.auth3.ChangePasswordAction
import app.auth3.SecurityViewModel
import app.auth3.SubmitStep
import app.password.PasswordStep
import app.ui.AppUiState
import kotlinx.coroutines.launch

class PasswordChangeHandler(
    private val repository: SecurityViewModel,
    private val sessionState: State<AppUiState>,
    private val actionId: Int,
) : (Any?, Any?, Any?) -> Unit {
    override operator fun invoke(first: Any?, second: Any?, third: Any?) {
        val viewModelScope = repository.viewModelScope
        when (actionId) {
            0 -> {
                val step = first as PasswordStep
                // The code may be null, while the step and the password must have their exact
                // types or the cast throws.
                val code = second as String?
                val password = third as String
                val stringResources = sessionState.value.resources
                viewModelScope.launch {
                    SubmitStep(repository, step, code, password, stringResources, null).run()
                }
            }
            1 -> {
                val password = first as String
                val code = second as String?
                val newPassword = third as String
                val stringResources = sessionState.value.resources
                viewModelScope.launch {
                    // The constructor takes the new password before the code, which is a different
                    // order from the callback's arguments.
                    ChangePasswordAction(repository, password, newPassword, code, stringResources, null).run()
                }
            }
            else -> {
                // Any actionId other than 0 or 1 arrives here with the same argument layout as id
                // 1.
                val password = first as String
                val code = second as String?
                val newPassword = third as String
                val stringResources = sessionState.value.resources
                viewModelScope.launch {
                    ChangeOtherPasswordAction(repository, password, newPassword, code, stringResources, null).run()
                }
            }
        }
    }
}
