package app.ui.password

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import app.locale.StringResources
import app.ui.screens.ScreenComposablesKt

typealias PasswordUiState = items.ItemState
typealias PasswordActions = items.ItemCallbacks

/** The access password dialog's body: the new password twice. */
@Composable
fun PasswordDialogContent(password: PasswordUiState, title: StringResources, actions: PasswordActions) {
    Column { ScreenComposablesKt.PasswordConfirmationSection(title) {} }
}
