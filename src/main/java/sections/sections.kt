package sections

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.dashboard.SubAccountsActions
import app.dashboard.SubAccountsUiState
import app.locale.StringResources
import androidx.compose.runtime.currentComposer
import app.screen.nav.uiStateContent

/** Loading failed: the error (with its code), retry or close. */
@Composable
fun ErrorMessage(strings: StringResources, onDismiss: () -> Unit, onRetry: () -> Unit, errorCode: Int) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text("${strings.requestFailedError()} ($errorCode)") },
        confirmButton = { TextButton(onClick = onRetry) { Text(strings.confirm()) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(strings.cancel()) } },
    )
}

/** The sub-account screen's dialogs, by uiState.dialogVisibility: the tree's app.screen.nav.uiStateContent. */
@Composable
fun PaymentsHeader(uiState: SubAccountsUiState, strings: StringResources, actions: SubAccountsActions) =
    uiStateContent(uiState, strings, actions, currentComposer, 0)
