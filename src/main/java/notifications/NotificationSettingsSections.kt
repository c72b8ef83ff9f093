package notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.connection.ConnectedState
import app.locale.StringResources
import app.mining.ui.NotificationSettingsViewModel
import app.mining.ui.SaveAccountSuspend
import app.mining.ui.SaveNotificationsSuspend
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import app.mining.ui.NotificationSettingsActions
import app.ui2.InfoDialog
import app.ui2.LabeledTextRow
import org.koin.compose.koinInject
import storage.Preferences

/** The selected account's id (`selected_account_id`), whose alerts the screen shows. */
@Composable
internal fun selectedAccountId(): Int? {
    val preferences = koinInject<Preferences>()
    val id by remember(preferences) { preferences.bitcoinAddressFlow }.collectAsState(null)
    return id?.toIntOrNull()
}

@Composable
private fun SwitchRow(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f))
        Switch(checked = checked, onCheckedChange = onCheckedChange)
    }
}

/** The screen's title and what it asks for. */
@Composable
fun NotificationsHeader(strings: StringResources) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(strings.notificationSettings(), style = MaterialTheme.typography.titleLarge)
        Text(strings.configureAllSettings())
    }
}

/** How far the alerts are set up, the last save's message, and the e-mail report subscriptions. */
@Composable
fun GlobalSettingsSection(strings: StringResources, viewModel: NotificationSettingsViewModel, uiState: NotificationSettingsUiState) {
    val state by viewModel.uiState.collectAsState()
    val step by viewModel.stepState.collectAsState()
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(strings.notificationSettingsProgress())
        LinearProgressIndicator(progress = { state.notificationProgress }, modifier = Modifier.fillMaxWidth())
        (step as? ConnectedState)?.let { Text(it.message) }
        val switches = uiState.switches
        if (switches != null) {
            SwitchRow(strings.newsAndAnnouncements(), switches.announcement) { uiState.onSwitchChange(EmailReport.News, it) }
            SwitchRow(strings.autoWithdrawalNotifications(), switches.autoPayout) { uiState.onSwitchChange(EmailReport.AutoWithdrawal, it) }
            SwitchRow(strings.dailyRevenueReport(), switches.profitDaily) { uiState.onSwitchChange(EmailReport.DailyReport, it) }
            SwitchRow(strings.monthlyRevenueReport(), switches.profitMonthly) { uiState.onSwitchChange(EmailReport.MonthlyReport, it) }
        }
        uiState.error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    }
}

/**
 * Where the alerts go and how often: frequency, e-mail, and the Telegram chat ID in the tree's row
 * (app.ui2.LabeledTextRow), whose edit button opens the tree's chat-ID dialog (app.ui2.InfoDialog: the bot steps and
 * the form of ContactFormSection).
 */
@Composable
fun TimeFrequencySection(strings: StringResources, viewModel: NotificationSettingsViewModel) {
    val state by viewModel.uiState.collectAsState()
    val accountId = selectedAccountId()
    var editing by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(strings.frequency(), style = MaterialTheme.typography.titleMedium)
        Text(strings.minNotificationInterval() + (state.fq?.takeIf { it > 0 }?.toString() ?: strings.notSet()))
        Text(strings.email() + ": " + (state.email ?: strings.notSet()))
        LabeledTextRow(strings.telegramChatId(), state.telegram ?: strings.notSet(), accountId != null, { editing = true }, currentComposer, 0, 0)
    }
    if (editing) {
        val actions = NotificationSettingsActions(
            saveNotifications = { _, _, _, _, _, _ -> },
            saveFrequency = { _, _ -> },
            saveEmail = { _, _ -> },
            saveTelegram = { chatId ->
                val id = accountId
                if (id != null) {
                    viewModel.viewModelScope.launch {
                        SaveAccountSuspend(viewModel, id, chatId.trim(), state.accountName, strings).invoke()
                    }
                }
                editing = false
            },
            backButtonClicked = { editing = false },
            openTelegram = { viewModel.accountRepository.openBot("ExampleAlertsRobot") },
        )
        InfoDialog(strings, { editing = false }, actions, state.telegram.orEmpty(), currentComposer, 0)
    }
}

/** When the alerts fire: hashrate threshold, hashrate fluctuation and active workers, each switched on or off. */
@Composable
fun WorkerNotificationsSection(strings: StringResources, viewModel: NotificationSettingsViewModel) {
    val state by viewModel.uiState.collectAsState()
    val accountId = selectedAccountId()
    var threshold by remember(state.threshold) { mutableStateOf(state.threshold.value?.toInt()?.toString().orEmpty()) }
    var thresholdOn by remember(state.threshold) { mutableStateOf(state.threshold.isAvailable) }
    var fluctuation by remember(state.fluctuation) { mutableStateOf(state.fluctuation.value?.toInt()?.toString().orEmpty()) }
    var fluctuationOn by remember(state.fluctuation) { mutableStateOf(state.fluctuation.isAvailable) }
    var workers by remember(state.activeWorkers) { mutableStateOf(state.activeWorkers.value?.toInt()?.toString().orEmpty()) }
    var workersOn by remember(state.activeWorkers) { mutableStateOf(state.activeWorkers.isAvailable) }
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(strings.thresholds(), style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = threshold, onValueChange = { threshold = it.filter(Char::isDigit) },
            label = { Text(strings.thresholdsTHs() + " " + state.threshold.unit.orEmpty()) }, singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        SwitchRow(strings.thresholds(), thresholdOn) { thresholdOn = it }
        OutlinedTextField(
            value = fluctuation, onValueChange = { fluctuation = it.filter(Char::isDigit) },
            label = { Text(strings.fluctuation() + " %") }, singleLine = true, modifier = Modifier.fillMaxWidth(),
        )
        SwitchRow(strings.hashrateFluctuationNotification(), fluctuationOn) { fluctuationOn = it }
        OutlinedTextField(
            value = workers, onValueChange = { workers = it.filter(Char::isDigit) },
            label = { Text(strings.activeWorkers()) }, singleLine = true, modifier = Modifier.fillMaxWidth(),
        )
        SwitchRow(strings.activeWorkers(), workersOn) { workersOn = it }
        Button(
            enabled = accountId != null,
            onClick = {
                val id = accountId ?: return@Button
                viewModel.viewModelScope.launch {
                    SaveNotificationsSuspend(
                        viewModel, id,
                        threshold.toIntOrNull() ?: 0, fluctuation.toIntOrNull() ?: 0, workers.toIntOrNull() ?: 0,
                        workersOn, thresholdOn, fluctuationOn,
                        state.accountName, strings,
                    ).invoke()
                }
            },
        ) { Text(strings.save()) }
    }
}
