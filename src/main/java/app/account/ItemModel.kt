/*
 * Holds the drawer screen's state, navigation and event handlers, and exposes each again under a
 * second read-only name whose getter returns the same stored property.
 */
package app.account

import androidx.compose.material.ScaffoldState
import app.ui.language.ConnectionStateValue
import app.ui.language.LanguageSelectionState
import app.ui.sidemenu.SideMenuUiState

class ItemModel(
    val sideMenuUiState: SideMenuUiState,
    val selectedLanguageUiState: LanguageSelectionState,
    val navController: k2.w_2,
    val accountList: List<App.PublicAccount>,
    val sideMenuHandlers: ConnectionStateValue,
    val scaffoldState: ScaffoldState,
    val events: DrawerActions,
) : PageState {
    // The names the tree's frame and side menu read these under.
    val header: ScaffoldState get() = scaffoldState
    val menuState: SideMenuUiState get() = sideMenuUiState
    /**
     * Both this alias and locale return selectedLanguageUiState, so either name reads the same
     * object.
     */
    val onNavigateToLogin: LanguageSelectionState get() = selectedLanguageUiState
    /**
     * Despite its name, this returns the navigation controller, not a logout callback.
     */
    val onLogout: k2.w_2 get() = navController
    /**
     * Returns the side-menu handlers under the top bar's name.
     */
    val topBarModel: ConnectionStateValue get() = sideMenuHandlers
    val locale: LanguageSelectionState get() = selectedLanguageUiState
    val navigation: DrawerActions get() = events
}

/** The frame's snackbar dismissal. */
val DrawerActions.onNavigationClick: h6.a_2 get() = dismissSnackbar
