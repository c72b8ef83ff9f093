package routes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.account2.AccountViewModel
import app.connection.ConnectedState
import app.locale.EnglishStrings
import app.locale.StringResources
import app.mining.ui.ItemAvailability
import app.mining2.AccountHeaderUiState
import app.repository.ProfileRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import storage.Preferences

/**
 * The "Mining" route: the mining alert settings of the selected account (else the main account) from
 * app.account2.AccountViewModel: thresholds, where the alerts go, and the Telegram chat ID to save
 * (DispatchLambda kind 2's save). Stands in for ResponseParser.MainScreen over MiningUiState.
 */
@Composable
fun MiningRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = EnglishStrings.INSTANCE
    val viewModel: AccountViewModel = koinViewModel()
    val preferences: Preferences = koinInject()
    val profile: ProfileRepository = koinInject()
    val state by viewModel.uiState.collectAsState()
    val update by viewModel.updateState.collectAsState()
    var account by remember { mutableStateOf<AccountHeaderUiState?>(null) }
    var chatId by rememberSaveable { mutableStateOf("") }

    LaunchedEffect(Unit) {
        val selected = preferences.bitcoinAddressFlow.first()
        val accounts = runCatching { profile.getAccounts() }.getOrNull() ?: return@LaunchedEffect
        val all = listOf(accounts.main) + accounts.subAccounts
        val chosen = all.firstOrNull { it.id.toString() == selected } ?: accounts.main
        account = AccountHeaderUiState(chosen.id.toString(), chosen.accountName)
        viewModel.eventFlow.emit(chosen.id.toString() to chosen.accountName)
    }

    MainScaffold(navController, drawerState, strings.mining()) {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(state.accountName, style = MaterialTheme.typography.titleLarge)
            Text("${strings.notificationSettingsProgress()}: ${(state.notificationProgress * 100).toInt()}%")
            Text(strings.thresholds(), style = MaterialTheme.typography.titleMedium)
            state.coinType?.let { Text(it) }
            AlertLine(strings.thresholdsTHs(), state.threshold, strings)
            AlertLine(strings.hashrateFluctuationNotification(), state.fluctuation, strings)
            AlertLine(strings.activeWorkers(), state.activeWorkers, strings)
            Text(strings.notificationSettings(), style = MaterialTheme.typography.titleMedium)
            Text("${strings.email()}: ${state.email.orEmpty()}")
            Text("${strings.telegramChatId()}: ${state.telegram.orEmpty()}")
            state.fq?.let { Text("${strings.minNotificationInterval()}$it") }

            Text(strings.clickStartForChatId())
            TextButton(onClick = { viewModel.settingsStore.openBot("ExampleAlertsRobot") }) { Text("Telegram") }
            OutlinedTextField(
                value = chatId,
                onValueChange = { chatId = it },
                label = { Text(strings.telegramChatId()) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // The chat ID takes digits only.
            val chatIdValid = chatId.matches(Regex("^[0-9]+"))
            if (chatId.isNotEmpty() && !chatIdValid) {
                Text(strings.chatIdInvalid(), color = MaterialTheme.colorScheme.error)
            }
            val current = account
            Button(
                enabled = current != null && chatIdValid,
                onClick = {
                    val id = current?.accountId?.toIntOrNull() ?: return@Button
                    viewModel.viewModelScope.launch {
                        viewModel.saveAccountSuspend(id, chatId, current.accountName, strings)
                    }
                },
            ) { Text(strings.save()) }
            (update as? ConnectedState)?.let { Text(it.message) }
        }
    }
}

@Composable
private fun AlertLine(label: String, item: ItemAvailability, strings: StringResources) {
    val value = item.value?.let { v -> listOfNotNull(v.toString(), item.unit).joinToString(" ") } ?: "-"
    Text("$label: $value (${if (item.isAvailable) strings.on() else strings.off()})")
}
