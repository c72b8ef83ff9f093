package app.ui.screens2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.account.ItemModel
import app.content.SurfaceContent
import app.locale.StringResources
import app.mining.ui.MiningActions
import app.mining.ui.MiningUiState
import app.mining.ui.NotificationSettingsStep
import app.store.TransferContentsActions
import app.store.TransferSectionContent
import app.store.TransferTab
import app.store.TransferTablesUiState

// The composables that ResponseParser's screens are built of.

@Composable
fun SecondaryButton(modifier: Modifier, text: String, enabled: Boolean = true, onClick: () -> Unit) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text)
    }
}

/** The dialogs of the mining alert settings ([MiningUiState.dialogVisibility]). */
@Composable
fun section(uiState: MiningUiState, strings: StringResources, actions: MiningActions) {
    if (uiState.dialogVisibility is NotificationSettingsStep) {
        AlertDialog(
            onDismissRequest = actions.closeDialog,
            confirmButton = {
                TextButton(onClick = actions.notificationSettings.backButtonClicked) { Text(strings.ok()) }
            },
            title = { Text(strings.notificationSettings()) },
            text = {
                Column {
                    Text("${strings.email()}: ${uiState.email.orEmpty()}")
                    Text("${strings.telegramChatId()}: ${uiState.telegram.orEmpty()}")
                }
            },
        )
    }
}

@Composable
fun SurfaceContentBody(content: SurfaceContent, modifier: Modifier) {
    content(modifier)
}

@Composable
fun ItemContainer(item: ItemModel, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        content()
    }
}

/** The transfers of [tableUiState]'s selected tab, Outgoing or Incoming. */
@Composable
fun TransferTablesContent(item: ItemModel, actions: TransferContentsActions, tableUiState: TransferTablesUiState) {
    val strings = item.selectedLanguageUiState.strings
    val outgoing = tableUiState.selectedTab == TransferTab.Outgoing
    TabRow(selectedTabIndex = tableUiState.selectedTab.ordinal) {
        TransferTab.entries.forEach { tab ->
            Tab(
                selected = tab == tableUiState.selectedTab,
                onClick = { actions.onTabSelected(tab) },
                text = { Text(if (tab == TransferTab.Outgoing) strings.outgoing() else strings.incoming()) },
            )
        }
    }
    LazyColumn {
        TransferSectionContent(
            if (outgoing) tableUiState.outgoing else tableUiState.incoming,
            strings,
            if (outgoing) actions.outgoingActions else actions.incomingActions,
        )
    }
}

@Composable
fun PhoneDialogTitle(strings: StringResources, onDismiss: () -> Unit) {
    DialogTitle(strings.setUpPhoneNumber(), onDismiss)
}

@Composable
fun PhoneDialogContent(phone: String, error: String?, clearError: () -> Unit, strings: StringResources, save: (String?) -> Unit) {
    val value = rememberSaveable { mutableStateOf(phone) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            value = value.value,
            onValueChange = {
                value.value = it
                clearError()
            },
            label = { Text(strings.phone()) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            modifier = Modifier.fillMaxWidth(),
        )
        error?.let { Text(it, color = Color.Red) }
        Button(onClick = { save(value.value) }, modifier = Modifier.fillMaxWidth()) { Text(strings.save()) }
    }
}

@Composable
fun AmountDialogTitle(strings: StringResources, onDismiss: () -> Unit) {
    DialogTitle(strings.coinAmount(), onDismiss)
}

@Composable
fun AmountDialogContent(amount: Double, strings: StringResources) {
    Text("${strings.balance()}: $amount")
}

@Composable
private fun DialogTitle(title: String, onDismiss: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = MaterialTheme.typography.h6, modifier = Modifier.weight(1f))
        IconButton(onClick = onDismiss) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}
