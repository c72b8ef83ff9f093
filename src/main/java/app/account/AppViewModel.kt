package app.account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** App-wide state for the root screen: whether the user has just been logged out (by [AuthService]). */
class AppViewModel(authService: AuthService) : ViewModel() {
    val mutableLogoutState: MutableStateFlow<LogoutState> = authService.stateFlow
    val logoutState: StateFlow<LogoutState> = mutableLogoutState
}
