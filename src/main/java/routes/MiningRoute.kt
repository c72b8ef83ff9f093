package routes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.account2.AccountViewModel
import app.connection.IdleState
import androidx.glance.appwidget.protobuf.b0_2
import app.mining.ui.MiningActions
import app.mining.ui.NoDialog
import app.mining.ui.NotificationSettingsActions
import app.ui.screens2.ResponseParser
import app.ui2.InfoDialog
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The "Mining" route: ResponseParser.MainScreen over the mining alert settings of the selected account
 * (the side menu's, AccountSummaryLoader's) from app.account2.AccountViewModel: the tree's alert rows (thresholds,
 * account, frequency, e-mail, Telegram), and the Telegram row's edit opens the tree's chat-ID dialog, whose save
 * (DispatchLambda kind 2's) shows its result in a snackbar. Edits that the view model has no call for (frequency,
 * e-mail, notifications) do nothing.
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

    var telegramDialog by remember { mutableStateOf(false) }
    val closeDialog = { telegramDialog = false; viewModel.uiState.update { it.copy(dialogVisibility = NoDialog) } }
    val actions = MiningActions(
        editSection = {},
        copyAccountTitle = { clipboard.setText(AnnotatedString(it)) },
        editFrequency = {},
        editEmail = {},
        editTelegram = { telegramDialog = true },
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
                telegramDialog = false
            },
            backButtonClicked = closeDialog,
            openTelegram = { viewModel.settingsStore.openBot("ExampleAlertsRobot") },
        ),
        openEditFrequency = {},
    )

    // The save's result shows in the frame's snackbar (ScreenScaffold's, from the screen state's request state)
    b0_2.g(rememberMainScreenState(navController, drawerState, update) { viewModel.updateState.value = IdleState }) {
        ResponseParser.MainScreen(PaddingValues(0.dp), strings, actions, state)
        // The Telegram row's edit: the tree's chat-ID dialog (InfoDialog, its body app/mining/ui/ScreenContentLambda kind 0)
        if (telegramDialog) InfoDialog(strings, closeDialog, actions.notificationSettings, state.telegram.orEmpty(), currentComposer, 0)
    }
}
