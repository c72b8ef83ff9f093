package routes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.account.WatcherCallback
import app.connection.ConnectedState
import app.connection.ErrorState
import app.connection.IdleState
import app.connection.SuccessState
import app.language.LanguageSelectionState
import app.locale.StringResources
import app.observer.CreateWatcher
import app.observer.ObserverViewModel
import app.observer.RefreshStatsBlock
import app.widget2.ComposeHelpers
import androidx.compose.runtime.currentComposer
import app.observer.WatcherItemActions
import app.observer.WatchersActions
import app.observer.loadWatchersLambda
import app.ui.CreateWatcherDialogActions
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import unnamed.DispatchLambda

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

    // the step-1 submit (kind 0) and the 2FA step's confirm (kind 1) read the strings of the language chosen then
    @Suppress("UNCHECKED_CAST")
    val languageState = languageSelector().selection.collectAsState() as MutableState<LanguageSelectionState>
    val submit = remember(viewModel, languageState) { WatcherCallback(viewModel, languageState, 0) }
    val confirm = remember(viewModel, languageState) { WatcherCallback(viewModel, languageState, 1) }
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
            onDoneClicked = confirm,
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
        if (dialog is CreateWatcher) {
            ComposeHelpers.ShowDismissDialog(strings, dialog.step, { viewModel.reset() }, actions.createWatcherDialogActions, dialog.isTwoFaAvailable, currentComposer, 0)
        }
    }
}
