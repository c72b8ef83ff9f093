/*
 * Routes a single string from the UI to one of three security actions on the given view model. The
 * actionId picks login, two-factor submission or page loading. Each launch passes the string
 * resources from the session state.
 */
package app.account

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.auth3.LoadPagesAction
import app.auth3.LoginAction
import app.auth3.SecurityViewModel
import app.auth3.Submit2FaLambda
import app.ui.AppUiState
import kotlinx.coroutines.launch

class CodeVerificationHandler(
    private val repository: SecurityViewModel,
    private val sessionState: State<AppUiState>,
    private val actionId: Int,
) : (String) -> Unit {
    override operator fun invoke(input: String) {
        val viewModelScope = repository.viewModelScope
        when (actionId) {
            0 -> {
                // The resources are read when the callback fires, not at construction, so each
                // launch uses the current session state.
                val stringResources = sessionState.value.resources
                viewModelScope.launch {
                    LoginAction(repository, input, stringResources, null).run()
                }
            }
            1 -> {
                val stringResources = sessionState.value.resources
                viewModelScope.launch {
                    Submit2FaLambda(repository, input, stringResources, null).run()
                }
            }
            else -> {
                // Any actionId other than 0 or 1 takes this path.
                val stringResources = sessionState.value.resources
                viewModelScope.launch {
                    LoadPagesAction(repository, input, stringResources, null).run()
                }
            }
        }
    }
}
