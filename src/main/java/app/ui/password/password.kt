package app.ui.password

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.locale.StringResources
import app.ui.components.PasswordField
import app.ui.screens.ScreenComposablesKt

typealias PasswordUiState = items.ItemState
typealias PasswordActions = items.ItemCallbacks

/**
 * A password dialog's body: the current password and, with two-factor authentication on, its code,
 * then the new password twice (ScreenComposablesKt.PasswordConfirmationSection, whose Save hands
 * all three to the dialog's action).
 */
@Composable
fun PasswordDialogContent(password: PasswordUiState, title: StringResources, actions: PasswordActions) {
    val current = remember(password) { mutableStateOf("") }
    val code = remember(password) { mutableStateOf("") }
    Column {
        Text(title.password())
        PasswordField(current, current.value.isBlank())
        Spacer(Modifier.height(8.dp))
        OutlinedTextField(code.value, { code.value = it }, Modifier.fillMaxWidth(), label = { Text(title.googleAuthenticatorCode()) }, singleLine = true)
        Spacer(Modifier.height(8.dp))
        ScreenComposablesKt.PasswordConfirmationSection(title) { newPassword -> actions.onSave(current.value, code.value.ifEmpty { null }, newPassword) }
    }
}
