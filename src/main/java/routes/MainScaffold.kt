package routes

import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.glance.appwidget.protobuf.b0_2
import app.account.AccountViewModel
import app.account.AuthService
import app.account.DrawerActions
import app.account.ItemModel
import app.connection.ConnectionStateValue
import app.connection.IdleState
import app.locale.EnglishStrings
import app.account.AccountSummaryLoader
import app.mining2.AccountHeaderUiState
import androidx.lifecycle.viewModelScope
import app.sidemenu.AppLanguage
import app.sidemenu.LanguageSelectionState
import app.sidemenu.SocialEntry
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import storage.CommonStorageImpl
import storage.SettingsStore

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
 * the header. The language and social handlers stand here for the tree's (ValueActionRouter kinds 13 and 14, not in the
 * build): the language is saved as kind 13 does (CommonStorageImpl.saveLanguage); the strings stay English, as the
 * tree has no Russian table (kind 13 names RussianStringTable, which nothing declares). The frame's snackbar shows the
 * message of the screen's [requestState], then calls [onMessageShown].
 */
@Composable
fun rememberMainScreenState(
    navController: NavHostController,
    drawerState: ScaffoldState,
    requestState: ConnectionStateValue = IdleState,
    onMessageShown: () -> Unit = {},
): ItemModel {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val authService = koinInject<AuthService>()
    // The side menu's view model, one for the whole Main graph (the activity's)
    val accountViewModel: AccountViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    val sideMenuUiState by accountViewModel.selectedAccount.collectAsState()
    val settingsStore = koinInject<SettingsStore>()
    LaunchedEffect(accountViewModel) { accountViewModel.viewModelScope.launch(block = AccountSummaryLoader(accountViewModel)) }
    var languageState by remember { mutableStateOf(LanguageSelectionState(AppLanguage.English, EnglishStrings.INSTANCE)) }
    val messageShown by rememberUpdatedState(onMessageShown)
    val events = remember(accountViewModel, settingsStore, authService) {
        DrawerActions(
            updateBiometryStatus = { enabled -> accountViewModel.setBiometryEnabled(enabled as Boolean) },
            switchLanguage = { language ->
                (settingsStore as CommonStorageImpl).saveLanguage((language as AppLanguage).name)
                languageState = languageState.copy(selectedLanguage = language)
            },
            logout = {
                scope.launch {
                    drawerState.drawerState.close()
                    authService.logout()
                }
            },
            openSocial = { entry ->
                if (entry == SocialEntry.WhatsApp) {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/+10000000000")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                    )
                }
            },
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
