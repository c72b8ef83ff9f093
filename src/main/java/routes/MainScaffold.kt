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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.platform.LocalContext
import app.account.AuthService
import app.header.HeaderComposables
import app.locale.EnglishStrings
import app.sidemenu.AppLanguage
import app.sidemenu.LanguageSelectionState
import app.sidemenu.SideMenuContent
import app.sidemenu.SocialEntry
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
import storage.CommonStorageImpl
import storage.SettingsStore

/**
 * The frame of every route of the Main graph: a top bar with the route's title and the menu button,
 * and the side menu (SideMenuContent) in the drawer of [drawerState] (the ScaffoldState that the root screen remembers).
 * The side menu's state and biometry switch come from its view model (app.account.AccountViewModel), which also
 * holds the account list: the tree's AccountSummaryLoader fills it here (the user's summary, hidden accounts left
 * out), storing the main account as the selection when none is stored, and puts the selected name in the header.
 * The language and social handlers stand here for the tree's (ValueActionRouter kinds 13 and 14, not in the build):
 * the language is saved as kind 13 does (CommonStorageImpl.saveLanguage); the strings stay English, as the tree has
 * no Russian table (kind 13 names RussianStringTable, which nothing declares).
 */
@Composable
fun MainScaffold(
    navController: NavHostController,
    drawerState: ScaffoldState,
    title: String,
    content: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val authService = koinInject<AuthService>()
    // The side menu's view model, one for the whole Main graph (the activity's)
    val accountViewModel: AccountViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    val sideMenuUiState by accountViewModel.selectedAccount.collectAsState()
    val settingsStore = koinInject<SettingsStore>()
    LaunchedEffect(accountViewModel) { accountViewModel.viewModelScope.launch(block = AccountSummaryLoader(accountViewModel)) }
    var languageState by remember { mutableStateOf(LanguageSelectionState(AppLanguage.English, EnglishStrings.INSTANCE)) }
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
                onBiometryEnabled = accountViewModel::setBiometryEnabled,
                switchLanguage = { language ->
                    (settingsStore as CommonStorageImpl).saveLanguage(language.name)
                    languageState = languageState.copy(selectedLanguage = language)
                },
                logoutClick = {
                    closeDrawer()
                    scope.launch { authService.logout() }
                },
                openSocial = { entry ->
                    if (entry == SocialEntry.WhatsApp) {
                        context.startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/+10000000000"))
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                        )
                    }
                },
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
