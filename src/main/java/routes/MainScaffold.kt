package routes

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.compose.ui.platform.LocalContext
import app.account.AuthService
import app.account.ValueActionRouter
import app.header.HeaderComposables
import app.sidemenu.SideMenuContent
import org.koin.compose.koinInject
import androidx.activity.ComponentActivity
import androidx.compose.runtime.collectAsState
import app.account.AccountViewModel
import org.koin.androidx.compose.koinViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.LaunchedEffect
import app.account.AccountSummaryLoader
import app.mining2.AccountHeaderUiState

/**
 * The frame of every route of the Main graph: a top bar with the route's title and the menu button,
 * and the side menu (SideMenuContent) in the drawer of [drawerState] (the ScaffoldState that the root screen remembers).
 * The side menu's state and biometry switch come from its view model (app.account.AccountViewModel), which also
 * holds the account list: the tree's AccountSummaryLoader fills it here (the user's summary, hidden accounts left
 * out), storing the main account as the selection when none is stored, and puts the selected name in the header.
 * The side menu's handlers are the tree's ValueActionRouter kinds: 12 the biometry switch, 13 the language (saved,
 * then the activity's LanguageSelector, whose strings every route shows), 14 the social links.
 */
@Composable
fun MainScaffold(
    navController: NavHostController,
    drawerState: ScaffoldState,
    title: String,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val authService = koinInject<AuthService>()
    // The side menu's view model, one for the whole Main graph (the activity's)
    val accountViewModel: AccountViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    val sideMenuUiState by accountViewModel.selectedAccount.collectAsState()
    LaunchedEffect(accountViewModel) { accountViewModel.viewModelScope.launch(block = AccountSummaryLoader(accountViewModel)) }
    val languageSelector = languageSelector()
    val languageState by languageSelector.selection.collectAsState()
    val closeDrawer: () -> Unit = { scope.launch { drawerState.drawerState.close() } }
    Scaffold(
        scaffoldState = drawerState,
        topBar = {
            TopAppBar(
                title = { Text(title) },
                navigationIcon = {
                    IconButton(onClick = { scope.launch { drawerState.drawerState.open() } }) {
                        HeaderComposables.menuIcon()
                    }
                },
            )
        },
        drawerContent = {
            SideMenuContent(
                sideMenuUiState,
                closeDrawer,
                onBiometryEnabled = { enabled -> ValueActionRouter(12, accountViewModel)(enabled) },
                switchLanguage = { language -> ValueActionRouter(13, languageSelector)(language) },
                logoutClick = {
                    closeDrawer()
                    authService.reload()
                },
                openSocial = { entry -> ValueActionRouter(14, accountViewModel)(entry) },
                selectedLanguageUiState = languageState,
                navController = navController,
            )
        },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) { content() }
    }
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
