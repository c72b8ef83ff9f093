package routes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.connection.ConnectedState
import app.connection.ErrorState
import app.connection.IdleState
import app.connection.SuccessState
import app.locale.StringResources
import app.models.Account
import app.observer.CreateWatcher
import app.observer.ObserverViewModel
import app.observer.PermissionType
import app.observer.RefreshStatsBlock
import app.observer.WatcherItemActions
import app.observer.WatchersActions
import app.observer.loadWatchersLambda
import app.ui.CreateWatcherDialogActions
import app.ui.ScreenState
import app.ui.SubAccountWatcher
import functions.SuspendTriFunction
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.DispatchLambda

/** A watcher link's type: over all accounts ("main") or over one account ("sub"). */
private class WatcherKind(private val wire: String) : ScreenState {
    override fun toString() = wire
}

private val MAIN_WATCHER = WatcherKind("main")
private val SUB_WATCHER = WatcherKind("sub")

/**
 * The "Watchers" route: the user's watcher links (account, name, permissions, URL to copy), pages,
 * create (type, account, name, permissions, 2FA code when the profile has 2FA) and delete.
 */
@Composable
fun WatchersRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val viewModel: ObserverViewModel = koinViewModel()
    val strings: StringResources = appStrings()
    val uiState by viewModel.listState.collectAsState()
    val connection by viewModel.connectionState.collectAsState()
    var deleteId by remember { mutableStateOf<Int?>(null) }

    val submit = SuspendTriFunction { type, accountId, name, permissions, code ->
        viewModel.addWatcher(type, accountId, name, permissions.filterIsInstance<PermissionType>(), code as String?, strings)
    }
    val actions = WatchersActions(
        onRowsPerPageChange = { rows ->
            viewModel.listState.update { it.copy(rowsPerPage = rows, currentPage = 1) }
            viewModel.loadInitialData()
        },
        onPageSelected = { page ->
            viewModel.listState.update { it.copy(currentPage = page) }
            viewModel.loadInitialData()
        },
        showCreatingWatcherDialog = {
            viewModel.viewModelScope.launch {
                runCatching { RefreshStatsBlock(viewModel).refresh() }
                    .onFailure { e -> viewModel.connectionState.update { ErrorState(e) } }
            }
        },
        watcherItemActions = WatcherItemActions(
            copy = { url -> viewModel.analytics.copyText(url) },
            showDeleteDialog = { id -> deleteId = id },
        ),
        createWatcherDialogActions = CreateWatcherDialogActions(
            clearError = { viewModel.connectionState.update { IdleState } },
            onBackClick = { viewModel.reset() },
            onDoneClicked = submit,
            onDismiss = { viewModel.reset() },
            onSubmition = submit,
        ),
        closeDialog = { viewModel.reset() },
        deleteWatcher = { id -> viewModel.viewModelScope.launch { loadWatchersLambda(viewModel, id, strings) } },
    )

    MainScaffold(navController, drawerState, strings.watchers()) {
        Column {
            when (val state = connection) {
                is ErrorState -> Text(state.message ?: state.throwable?.message ?: strings.genericError())
                is SuccessState -> Text(state.message)
                is ConnectedState -> Text(state.message)
                else -> {}
            }
            LazyColumn { DispatchLambda(uiState, strings, actions, 11).invoke(this) }
        }
        val toDelete = deleteId
        if (toDelete != null) {
            AlertDialog(
                onDismissRequest = { deleteId = null },
                title = { Text(strings.deleteWatcherConfirm()) },
                text = { Text(strings.deleteWatcherWarning()) },
                confirmButton = {
                    TextButton(onClick = { deleteId = null; actions.deleteWatcher(toDelete) }) { Text(strings.deleteItem()) }
                },
                dismissButton = { TextButton(onClick = { deleteId = null }) { Text(strings.cancel()) } },
            )
        }
        val dialog = uiState.dialogVisibility
        if (dialog is CreateWatcher) CreateWatcherDialog(strings, dialog, actions.createWatcherDialogActions)
    }
}

/** The create-watcher dialog: type, account (for a sub-account watcher), name, permissions, 2FA code. */
@Composable
private fun CreateWatcherDialog(strings: StringResources, dialog: CreateWatcher, actions: CreateWatcherDialogActions) {
    val accounts = (dialog.step as? SubAccountWatcher)?.subAccountList.orEmpty().filterIsInstance<Account>()
    var type by remember { mutableStateOf<ScreenState>(MAIN_WATCHER) }
    var accountId by remember { mutableStateOf(accounts.firstOrNull()?.id?.toLong()) }
    var name by remember { mutableStateOf("") }
    var permissions by remember { mutableStateOf(setOf(PermissionType.DASHBOARD)) }
    var code by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = { actions.onDismiss() },
        title = { Text(strings.createWatcher()) },
        text = {
            Column {
                Text(strings.watcherType())
                for ((kind, label) in listOf(MAIN_WATCHER to strings.mainWatcherDescription(), SUB_WATCHER to strings.subAccountWatcher())) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = type == kind, onClick = { type = kind })
                        Text(label)
                    }
                }
                if (type == SUB_WATCHER) {
                    for (account in accounts) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = accountId == account.id.toLong(), onClick = { accountId = account.id.toLong() })
                            Text(account.accountName)
                        }
                    }
                }
                OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text(strings.description()) })
                Text(strings.permissionSettings())
                for ((permission, label) in listOf(
                    PermissionType.REVENUE to strings.revenue(),
                    PermissionType.WORKERS to strings.workers(),
                    PermissionType.DASHBOARD to strings.dashboard(),
                    PermissionType.ASSETS to strings.assets(),
                )) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Checkbox(
                            checked = permission in permissions,
                            onCheckedChange = { on -> permissions = if (on) permissions + permission else permissions - permission },
                        )
                        Text(label)
                    }
                }
                if (dialog.isTwoFaAvailable) {
                    OutlinedTextField(value = code, onValueChange = { code = it }, label = { Text(strings.googleAuthenticatorCode()) })
                }
            }
        },
        confirmButton = {
            TextButton(
                enabled = name.isNotBlank() && permissions.isNotEmpty(),
                onClick = {
                    val id = if (type == SUB_WATCHER) accountId else null
                    actions.onSubmition.run(type, id, name, permissions.toList(), code.takeIf { dialog.isTwoFaAvailable })
                },
            ) { Text(strings.confirm()) }
        },
        dismissButton = { TextButton(onClick = { actions.onDismiss() }) { Text(strings.cancel()) } },
    )
}
