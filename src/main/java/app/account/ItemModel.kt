package app.account

import androidx.compose.material.ScaffoldState
import app.connection.ConnectionStateValue
import app.sidemenu.LanguageSelectionState
import app.compat2.SideMenuUiState

class ItemModel(
    val sideMenuUiState: SideMenuUiState,
    val selectedLanguageUiState: LanguageSelectionState,
    val navController: k2.w_2,
    val accountList: List<App.PublicAccount>,
    val sideMenuHandlers: ConnectionStateValue,
    val scaffoldState: ScaffoldState,
    val events: DrawerActions,
) : PageState
