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
) : PageState
