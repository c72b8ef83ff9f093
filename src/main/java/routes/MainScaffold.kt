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
import kotlinx.coroutines.launch
import androidx.compose.runtime.LaunchedEffect
import app.mining2.AccountHeaderUiState
import app.network.AccountsApi
import storage.Preferences

/**
 * The frame of every route of the Main graph: a top bar with the route's title and the menu button,
 * and the side menu (SideMenuContent) in the drawer of [drawerState] (the ScaffoldState that the root screen remembers).
 * The side menu's state and biometry switch come from its view model (app.account.AccountViewModel), which also
 * holds the account list: it is filled here from GET api/v1/user/accounts (hidden sub-accounts left out), with the
 * stored selection (`selected_account_id`, else the main account) marked and its name in the side menu's header.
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
    val preferences = koinInject<Preferences>()
    val accountsApi = koinInject<AccountsApi>()
    LaunchedEffect(accountViewModel) {
        preferences.bitcoinAddressFlow.collect { selectedId ->
            val response = accountsApi.fetchAccounts().getOrNull() ?: return@collect
            val accounts = listOf(response.main) + response.subAccounts.filter { !it.isHidden }
            val selected = accounts.firstOrNull { it.id.toString() == selectedId } ?: response.main
            accountViewModel.accounts.value.apply {
                clear()
                addAll(accounts.map { AccountHeaderUiState(it.id.toString(), it.accountName, it.id == selected.id) })
            }
            accountViewModel.selectAccount(selected.accountName)
        }
    }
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
