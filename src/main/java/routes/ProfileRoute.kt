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
import app.auth3.IndexCoroutine
import app.auth3.LoginHistoryActions
import app.auth3.PersonalInfoActions
import app.auth3.ProfileActions
import app.auth3.ProfileUiState
import app.auth3.QualityCoroutine
import app.auth3.SecurityInfoActions
import app.auth3.SecurityViewModel
import app.auth3.TwoFADialogActions
import app.connection.ErrorState
import app.locale.EnglishStrings
import app.mining2.ImageQuality
import app.screen.EmailDialogActions
import items.ItemCallbacks
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import q4.PhoneDialogActions
import status.ActionSet
import unnamed.DispatchLambda

/**
 * The "Profile" route (J23, J24): personal information, account security and the sign-in history
 * with its pages, from SecurityViewModel, as the list of DispatchLambda kind 8. The dialogs that
 * change e-mail, phone, 2FA and passwords (J25-J29) are not shown here: their actions only close
 * the dialog or clear its error.
 */
@Composable
fun ProfileRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = EnglishStrings.INSTANCE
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
    }
}

@Suppress("UNCHECKED_CAST")
private fun profileActions(viewModel: SecurityViewModel): ProfileActions {
    val close: () -> Any? = { viewModel.startRecovery() }
    val clearError: () -> Any? = { viewModel.startRefresh() }
    val noDialog: () -> Any? = {}
    val noDialogInput: (Any?) -> Any? = {}
    val noDialogInputs: (Any?, Any?) -> Any? = { _, _ -> }
    return ProfileActions(
        closeDialog = close,
        emailDialogActions = EmailDialogActions(
            noDialogInput, clearError, { close() },
            noDialogInputs as kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
            { _: Any?, _: Any?, _: Any? -> null } as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
        ),
        phoneDialogActions = PhoneDialogActions(),
        twoFADialogActions = TwoFADialogActions(
            noDialogInput, clearError, noDialog, noDialogInputs as kotlin.jvm.functions.Function2<*, *, *>, noDialog, noDialogInput, noDialogInput,
            { close() }, noDialogInput,
        ),
        accessPasswordDialogActions = ItemCallbacks(),
        paymentPasswordDialogActions = ActionSet(),
        personalInfoActions = PersonalInfoActions(noDialog, noDialog),
        securityInfoActions = SecurityInfoActions(noDialog, noDialog, noDialog),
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
