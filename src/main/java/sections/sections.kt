package sections

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.dashboard.CreateSubAccount
import app.dashboard.EditSubAccount
import app.dashboard.FontFamily
import app.dashboard.LoginStatsState
import app.dashboard.PageState
import app.dashboard.SubAccountDialog
import app.dashboard.SubAccountsActions
import app.dashboard.SubAccountsUiState
import app.dashboard.subAccountContent
import app.locale.StringResources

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

/**
 * The sub-account screen's dialogs, by uiState.dialogVisibility: create, edit note, and hide (confirm, confirm with the
 * watcher-link note, or refused while the account holds a balance).
 */
@Composable
fun PaymentsHeader(uiState: SubAccountsUiState, strings: StringResources, actions: SubAccountsActions) {
    when (val dialog = uiState.dialogVisibility) {
        is CreateSubAccount -> SubAccountDialog(strings, actions.closeDialog, actions.createSubAccount, actions.clearError, dialog.error)
        is EditSubAccount -> {
            var note by remember(dialog) { mutableStateOf(dialog.initAccountNote) }
            AlertDialog(
                onDismissRequest = actions.closeDialog,
                title = { Text(strings.editAccount()) },
                text = { OutlinedTextField(value = note, onValueChange = { note = it }, label = { Text(strings.note()) }) },
                confirmButton = {
                    TextButton(onClick = { actions.editSubAccount(dialog.accountId.toLong(), note) }) { Text(strings.save()) }
                },
                dismissButton = { TextButton(onClick = actions.closeDialog) { Text(strings.cancel()) } },
            )
        }
        is FontFamily -> HideDialog(strings, actions, dialog.accountId, 0)
        is PageState -> HideDialog(strings, actions, dialog.accountId, 1)
        is LoginStatsState -> HideDialog(strings, actions, 0, 2, "${strings.transferFundsBeforeHide()} ${strings.balance()}: ${dialog.values.balance}")
        else -> {}
    }
}

/** The hide dialog: confirm (variant 0), confirm with the watcher-link note (1), or refused (2, [note] tells why). */
@Composable
private fun HideDialog(strings: StringResources, actions: SubAccountsActions, accountId: Int, variant: Int, note: String? = null) {
    AlertDialog(
        onDismissRequest = actions.closeDialog,
        title = { if (note != null) Text(note) },
        text = subAccountContent(strings, actions.closeDialog, { id -> if (variant == 2) actions.closeDialog() else actions.hideAccount(id.toLong()) }, accountId, variant),
        confirmButton = {},
    )
}
