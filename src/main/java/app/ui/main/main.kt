package app.ui.main

import androidx.compose.material.DrawerState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.AuthService
import app.account.DrawerActions
import app.account.ItemModel
import app.ui.language.LanguageOptions
import app.ui.language.LanguageState
import app.ui.menu.SideMenuItem
import app.ui.sidemenu.SideMenuUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The state of the Main graph's screen frame. */
typealias MainScreenState = ItemModel

/** The frame's state with the drawer of [drawerState]. */
fun MainScreenState(
    sideMenuUiState: SideMenuUiState,
    languageState: LanguageState,
    navController: NavHostController,
    menuItems: List<SideMenuItem>,
    languageOptions: LanguageOptions,
    drawerState: DrawerState,
    actions: DrawerActions,
): MainScreenState = ItemModel(
    sideMenuUiState,
    languageState,
    navController,
    menuItems,
    languageOptions,
    ScaffoldState(drawerState, SnackbarHostState()),
    actions,
)

/** The screen frame of [screenState]: the one every route uses (routes.MainScaffold). */
@Composable
fun MainScaffold(screenState: MainScreenState, content: @Composable () -> Unit) =
    routes.MainScaffold(screenState.navController as NavHostController, screenState.scaffoldState, "", content)

/** The side menu's state and actions. */
class MainViewModel(initial: SideMenuUiState) : ViewModel() {
    private val state = MutableStateFlow(initial)
    val sideMenuUiState: StateFlow<SideMenuUiState> = state

    fun updateBiometryStatus(enabled: Any?) {
        state.update { it.copy(isBiometryEnabled = enabled as Boolean) }
    }

    fun openSocial(entry: Any?) {}

    fun updateAccountNameInSideMenu(name: Any?) {
        state.update { it.copy(accountName = name as String) }
    }
}

/** Signs the session out. */
class SessionViewModel(private val authService: AuthService) : ViewModel() {
    fun logout() {
        viewModelScope.launch { authService.logout() }
    }
}
