package routes

import androidx.activity.ComponentActivity
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.glance.appwidget.protobuf.b0_2
import app.account.ValueActionRouter
import app.account.AccountViewModel
import app.account.AuthService
import app.account.DrawerActions
import app.account.ItemModel
import app.connection.ConnectionStateValue
import app.connection.IdleState
import app.account.AccountSummaryLoader
import app.mining2.AccountHeaderUiState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject

/**
 * The frame of every route of the Main graph: the tree's app.ui2.ScreenScaffold (b0_2.g hands on to it) over the
 * screen state that [rememberMainScreenState] makes. [title] names the route; the frame's top bar shows the selected
 * account.
 */
@Composable
fun MainScaffold(
    navController: NavHostController,
    drawerState: ScaffoldState,
    title: String,
    content: @Composable () -> Unit,
) = b0_2.g(rememberMainScreenState(navController, drawerState), content)

/**
 * The Main graph's screen state (app.account.ItemModel) over [drawerState] (the ScaffoldState that the root screen
 * remembers). The side menu's state and biometry switch come from its view model (app.account.AccountViewModel),
 * which also holds the account list: the tree's AccountSummaryLoader fills it here (the user's summary, hidden
 * accounts left out), storing the main account as the selection when none is stored, and puts the selected name in
 * the header. The side menu's handlers are the tree's ValueActionRouter kinds: 12 the biometry switch, 13 the language
 * (saved, then the activity's LanguageSelector, whose strings every route shows), 14 the social links. The frame's
 * snackbar shows the message of the screen's [requestState], then calls [onMessageShown].
 */
@Composable
fun rememberMainScreenState(
    navController: NavHostController,
    drawerState: ScaffoldState,
    requestState: ConnectionStateValue = IdleState,
    onMessageShown: () -> Unit = {},
): ItemModel {
    val scope = rememberCoroutineScope()
    val authService = koinInject<AuthService>()
    // The side menu's view model, one for the whole Main graph (the activity's)
    val accountViewModel: AccountViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    val sideMenuUiState by accountViewModel.selectedAccount.collectAsState()
    LaunchedEffect(accountViewModel) { accountViewModel.viewModelScope.launch(block = AccountSummaryLoader(accountViewModel)) }
    val languageSelector = languageSelector()
    val languageState by languageSelector.selection.collectAsState()
    val messageShown by rememberUpdatedState(onMessageShown)
    val events = remember(accountViewModel, languageSelector, authService) {
        DrawerActions(
            updateBiometryStatus = ValueActionRouter(12, accountViewModel),
            switchLanguage = ValueActionRouter(13, languageSelector),
            // ActionRouter kind 20's sign-out (that class stays out), after the drawer closes
            logout = {
                scope.launch { drawerState.drawerState.close() }
                authService.reload()
            },
            openSocial = ValueActionRouter(14, accountViewModel),
            chooseAnotherAccount = { name -> accountViewModel.selectAccount(name as String) },
            dismissSnackbar = { messageShown() },
        )
    }
    return ItemModel(sideMenuUiState, languageState, navController, emptyList(), requestState, drawerState, events)
}

/**
 * The account that a Main-graph route shows: the side menu's selected row (AccountSummaryLoader's, the stored
 * selection or else the main account); null until the rows have loaded.
 */
@Composable
internal fun selectedAccountRow(): AccountHeaderUiState? {
    val accountViewModel: AccountViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    val rows by accountViewModel.accounts.collectAsState()
    return rows.firstOrNull { it.isSelected }
}
