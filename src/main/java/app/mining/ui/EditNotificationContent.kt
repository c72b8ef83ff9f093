package app.mining.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.locale.StringResources

/** The edit-notification dialog's form state; its callers read none of it. */
class NotificationFormState

/** The edit-notification dialog's actions; its callers call none of them. */
class NotificationFormActions

/** The edit-notification dialog's body: the account's alerts. */
@Composable
fun EditNotificationContent(formState: NotificationFormState, d: StringResources, uiState: MiningUiState, actions: NotificationFormActions) {
    Column {
        Text(uiState.accountName)
        Text("${d.fluctuation()}: ${uiState.fluctuation.value ?: d.notSet()}")
        Text("${d.activeWorkers()}: ${uiState.activeWorkers.value ?: d.notSet()}")
    }
}
