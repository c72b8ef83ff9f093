package routes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.auth3.ClearErrorCoroutine
import app.auth3.IndexCoroutine
import app.auth3.LoginHistoryActions
import app.auth3.PersonalInfoActions
import app.auth3.ProfileActions
import app.auth3.ProfileUiState
import app.auth3.QualityCoroutine
import app.auth3.RecoveryCodeCoroutine
import app.auth3.ResetStateCoroutine2
import app.auth3.SecurityInfoActions
import app.auth3.SecurityViewModel
import app.auth3.SetupAccessPassword
import app.auth3.ShowErrorCoroutine
import app.auth3.TwoFADialogActions
import app.connection.ErrorState
import app.mining2.ImageQuality
import app.screen.EmailDialogActions
import app.ui.screens.ScreenComposablesKt
import items.ItemCallbacks
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import s6.F_2
import q4.PhoneDialogActions
import status.ActionSet
import unnamed.DispatchLambda

/**
 * The "Profile" route (J23, J24): personal information, account security and the sign-in history
 * with its pages, from SecurityViewModel, as the list of DispatchLambda kind 8. The edit actions
 * open the tree's dialog states (phone: ClearErrorCoroutine, 2FA: ResetStateCoroutine2 and
 * RecoveryCodeCoroutine, sign-in password: ShowErrorCoroutine); of their dialogs only the sign-in
 * password one (ScreenComposablesKt.PasswordDialog) is drawn here. E-mail and payment password
 * have no opening action in the build yet.
 */
@Composable
fun ProfileRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = appStrings()
    val viewModel: SecurityViewModel = koinViewModel()
    @Suppress("UNCHECKED_CAST")
    val uiState by (viewModel.uiState as StateFlow<ProfileUiState>).collectAsState()
    val dialogState by (viewModel.dialogState as StateFlow<Any?>).collectAsState()
    val actions = remember(viewModel) { profileActions(viewModel) }

    MainScaffold(navController, drawerState, strings.profile()) {
        Column(Modifier.fillMaxSize()) {
            val error = dialogState as? ErrorState
            if (error != null) {
                Text(
                    error.message ?: strings.genericError(),
                    Modifier.padding(16.dp),
                    color = MaterialTheme.colorScheme.error,
                )
            }
            LazyColumn(Modifier.fillMaxSize()) {
                DispatchLambda(actions, uiState, strings, 8).invoke(this)
            }
        }
        val dialog = uiState.dialogVisibility
        if (dialog is SetupAccessPassword) {
            ScreenComposablesKt.PasswordDialog(strings, dialog.accessPasswordSetupStep, { actions.closeDialog() }, actions.accessPasswordDialogActions)
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun profileActions(viewModel: SecurityViewModel): ProfileActions {
    val close: () -> Any? = { viewModel.startRecovery() }
    val clearError: () -> Any? = { viewModel.startRefresh() }
    val noDialog: () -> Any? = {}
    val noDialogInput: (Any?) -> Any? = {}
    val noDialogInputs: (Any?, Any?) -> Any? = { _, _ -> }
    val open: (Any) -> () -> Any? = { coroutine -> { F_2.B(viewModel.viewModelScope, null, null, coroutine, 3) } }
    return ProfileActions(
        closeDialog = close,
        emailDialogActions = EmailDialogActions(
            noDialogInput, clearError, { close() },
            noDialogInputs as kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
            { _: Any?, _: Any?, _: Any? -> null } as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
        ),
        phoneDialogActions = PhoneDialogActions({}, { clearError() }),
        twoFADialogActions = TwoFADialogActions(
            noDialogInput, clearError, open(RecoveryCodeCoroutine(viewModel, null)), noDialogInputs as kotlin.jvm.functions.Function2<*, *, *>, noDialog, noDialogInput, noDialogInput,
            { close() }, noDialogInput,
        ),
        accessPasswordDialogActions = ItemCallbacks(),
        paymentPasswordDialogActions = ActionSet(),
        personalInfoActions = PersonalInfoActions(noDialog, open(ClearErrorCoroutine(viewModel, null))),
        securityInfoActions = SecurityInfoActions(
            open(ResetStateCoroutine2(viewModel, null)), open(ShowErrorCoroutine(viewModel, null)), noDialog,
        ),
        loginHistoryActions = LoginHistoryActions(
            onRowsPerPageChange = { quality ->
                viewModel.viewModelScope.launch(block = QualityCoroutine(viewModel, quality as ImageQuality, null))
            },
            onPageSelected = { page ->
                viewModel.viewModelScope.launch(block = IndexCoroutine(viewModel, (page as Number).toInt(), null))
            },
        ),
    )
}
