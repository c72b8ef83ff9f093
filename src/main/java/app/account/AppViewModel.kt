package app.account

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** App-wide state for the root screen: whether the user has just been logged out. */
class AppViewModel : ViewModel() {
    val mutableLogoutState = MutableStateFlow<LogoutState>(LogoutPhase.Idle)
    val logoutState: StateFlow<LogoutState> = mutableLogoutState
}
