package routes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.connection.ErrorState
import app.connection.SuccessState
import app.dashboard.ActionHolder
import app.dashboard.CreateSubAccount
import app.dashboard.CreateSubAccountEffect
import app.dashboard.PageConfigAction
import app.dashboard.PageSizeAction
import app.dashboard.ProgressRefreshAction
import app.dashboard.RefreshAction
import app.dashboard.ShowMessageAction
import app.dashboard.SearchViewModel
import app.dashboard.SubAccountTableItem
import app.dashboard.SubAccountsActions
import app.dashboard.SubAccountsItemActions
import app.dashboard.emitIdleCoroutine
import app.dashboard.handleResultCoroutine
import app.dashboard.pageLoadCoroutine
import app.dashboard.queryLoadCoroutine
import app.locale.StringResources
import app.ui.payments.screenBody
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import app.account.AccountViewModel

/**
 * The "SubAccounts" route: the account table (summary row, main account first, show-hidden switch,
 * pages), create, edit note, hide (after the account's state is checked), copy and switch; the tree's
 * screenBody shows the table and its dialogs.
 */
@Composable
fun SubAccountsRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val viewModel: SearchViewModel = koinViewModel()
    // The side menu's view model (the activity's): its updateAccountName is the tree's account switch
    val accountViewModel: AccountViewModel = koinViewModel(viewModelStoreOwner = LocalContext.current as ComponentActivity)
    val strings: StringResources = appStrings()
    val uiState by viewModel.uiState.collectAsState()
    val loadState by viewModel.loadState.collectAsState()
    LaunchedEffect(Unit) { viewModel.startLoad() }

    fun closeDialog() = viewModel.uiState.update { it.copy(dialogVisibility = ActionHolder.None) }
    // Saves selected_account_id (SelectedAccountSaver, which refreshes the widgets) and marks the account in the side menu
    fun switchTo(id: Long) {
        accountViewModel.updateAccountName(id.toString())
        navController.navigate("Dashboard")
    }
    // The tree's SearchViewModel actions (app.dashboard's SuspendLambdas), launched in the view model's scope
    fun launch(action: Any) = s6.F_2.B(viewModel.viewModelScope, null, null, action, 3)

    val itemActions = SubAccountsItemActions(
        editSubAccount = { id, note -> launch(ShowMessageAction(id.toInt(), null, note, viewModel)) },
        deleteSubAccount = { id -> viewModel.viewModelScope.launch { handleResultCoroutine(viewModel, id.toInt()) } },
        copySubAccount = { id ->
            val row = viewModel.uiState.value.items.filterIsInstance<SubAccountTableItem>().firstOrNull { it.id.toLong() == id }
            if (row != null) viewModel.prefs.copyText(row.accountName)
        },
        switchAccount = { id -> switchTo(id) },
    )
    val actions = SubAccountsActions(
        showHiddenAccounts = { show -> launch(RefreshAction(viewModel, show, null)) },
        createSubAccount = { name, note ->
            viewModel.viewModelScope.launch {
                CreateSubAccountEffect(viewModel, name, note).run(this)
                // A created account closes the dialog; a known error stays in it.
                viewModel.uiState.update { if (it.dialogVisibility == CreateSubAccount(null)) it.copy(dialogVisibility = ActionHolder.None) else it }
            }
        },
        editSubAccount = { id, note ->
            viewModel.viewModelScope.launch {
                queryLoadCoroutine(viewModel, id.toInt(), note)
                closeDialog()
                if (viewModel.loadState.value !is ErrorState) viewModel.loadState.value = SuccessState(strings.changesSaved())
            }
        },
        closeDialog = { closeDialog() },
        clearError = {
            viewModel.uiState.update { s -> if (s.dialogVisibility is CreateSubAccount) s.copy(dialogVisibility = CreateSubAccount(null)) else s }
            viewModel.viewModelScope.launch { emitIdleCoroutine(viewModel) }
        },
        chooseSubAccount = { id -> switchTo(id) },
        onRowsPerPageChange = { rows -> launch(PageConfigAction(viewModel, rows, null)) },
        onPageSelected = { page -> launch(PageSizeAction(viewModel, page, null)) },
        showCreatingAccountDialog = { launch(ProgressRefreshAction(viewModel, null)) },
        subAccountsItemActions = itemActions,
        hideAccount = { id ->
            viewModel.viewModelScope.launch {
                pageLoadCoroutine(viewModel, id.toInt())
                closeDialog()
            }
        },
    )

    MainScaffold(navController, drawerState, strings.subAccounts()) {
        Column {
            when (val state = loadState) {
                is ErrorState -> Text(state.message ?: state.throwable?.message ?: strings.genericError())
                is SuccessState -> Text(state.message)
                else -> {}
            }
            screenBody(PaddingValues(0.dp), strings, actions, uiState)
        }
    }
}
