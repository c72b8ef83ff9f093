package routes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.account2.AccountViewModel
import app.connection.ConnectedState
import app.mining.ui.MiningActions
import app.mining.ui.NoDialog
import app.mining.ui.NotificationSettingsActions
import app.ui.screens2.ResponseParser
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The "Mining" route: ResponseParser.MainScreen over the mining alert settings of the selected account
 * (the side menu's, AccountSummaryLoader's) from app.account2.AccountViewModel: thresholds, where the alerts go, and the
 * Telegram chat ID to save (DispatchLambda kind 2's save), whose result shows in a snackbar. Edits
 * that the view model has no call for (frequency, e-mail, notifications) do nothing.
 */
@Composable
fun MiningRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = appStrings()
    val viewModel: AccountViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsState()
    val update by viewModel.updateState.collectAsState()
    val clipboard = LocalClipboardManager.current
    val account = selectedAccountRow()

    LaunchedEffect(account?.accountId) {
        if (account != null) viewModel.eventFlow.emit(account.accountId to account.accountName)
    }

    LaunchedEffect(update) {
        (update as? ConnectedState)?.let { drawerState.snackbarHostState.showSnackbar(it.message) }
    }

    val closeDialog = { viewModel.uiState.update { it.copy(dialogVisibility = NoDialog) } }
    val actions = MiningActions(
        editSection = {},
        copyAccountTitle = { clipboard.setText(AnnotatedString(it)) },
        editFrequency = {},
        editEmail = {},
        editTelegram = {},
        closeDialog = closeDialog,
        notificationSettings = NotificationSettingsActions(
            saveNotifications = { _, _, _, _, _, _ -> },
            saveFrequency = { _, _ -> },
            saveEmail = { _, _ -> },
            saveTelegram = { chatId ->
                val current = account
                val id = current?.accountId?.toIntOrNull()
                if (current != null && id != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.saveAccountSuspend(id, chatId, current.accountName, strings)
                    }
                }
            },
            backButtonClicked = closeDialog,
            openTelegram = { viewModel.settingsStore.openBot("ExampleAlertsRobot") },
        ),
        openEditFrequency = {},
    )

    MainScaffold(navController, drawerState, strings.mining()) {
        ResponseParser.MainScreen(PaddingValues(0.dp), strings, actions, state)
    }
}
