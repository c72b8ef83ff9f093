package routes

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.account.CodeVerificationHandler
import app.account.PasswordChangeHandler
import app.auth.state.ConnectState
import app.auth.state.SyncState
import app.auth3.ClearErrorCoroutine
import app.auth3.DialogVisibility
import app.auth3.EmailValidationCoroutine
import app.auth3.LoginHistoryActions
import app.auth3.PersonalInfoActions
import app.auth3.ProfileActions
import app.auth3.RecoveryCodeCoroutine
import app.auth3.ResetStateCoroutine2
import app.auth3.SecurityInfoActions
import app.auth3.SecurityViewModel
import app.auth3.Setup2FA
import app.auth3.SetupEmail
import app.auth3.SetupPaymentPassword
import app.auth3.ShowErrorCoroutine
import app.auth3.TwoFADialogActions
import app.auth3.UpdateTargetCoroutine
import app.connection.ConnectedState
import app.connection.ErrorState
import app.mining2.ImageQuality
import app.screen.Authorization
import app.screen.ConfirmCode
import app.screen.EmailDialogActions
import app.screen.InputEmail
import app.sidemenu.AppLanguage
import app.sidemenu.LanguageSelectionState
import app.ui.dispatch.FunctionDispatcher
import app.ui2.EdgeToEdgeImpl
import items.ItemCallbacks
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import q4.PhoneDialogActions
import s6.F_2
import status.ActionSet
import status.StatusSource
import unnamed.DispatchLambda

/**
 * The "Profile" route: personal information, account security and the sign-in history
 * with its pages, from SecurityViewModel, as the list of DispatchLambda kind 8; the open dialog is
 * the tree's EdgeToEdgeImpl.SettingsDialogHost: the e-mail change (code, then password and 2FA
 * code), the phone number, two-factor authentication (setup with its recovery codes, or turning it
 * off), and the sign-in and payment passwords. Their actions are the tree's handlers
 * (CodeVerificationHandler, PasswordChangeHandler) and coroutines; what opens the e-mail and
 * payment password dialogs, and the e-mail steps in between, is written here.
 */
@Composable
fun ProfileRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = appStrings()
    val viewModel: SecurityViewModel = koinViewModel()
    val uiState by viewModel.uiState.collectAsState()
    val dialogState by viewModel.dialogState.collectAsState()
    val context = LocalContext.current
    val appState = remember { mutableStateOf(LanguageSelectionState(AppLanguage.English, strings)) }
    val actions = remember(viewModel) { profileActions(viewModel, appState, context) }

    MainScaffold(navController, drawerState, strings.profile()) {
        Column(Modifier.fillMaxSize()) {
            when (val state = dialogState) {
                is ErrorState -> Text(state.message ?: strings.genericError(), Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
                is ConnectedState -> Text(state.message, Modifier.padding(16.dp))
                else -> {}
            }
            LazyColumn(Modifier.fillMaxSize()) {
                DispatchLambda(actions, uiState, strings, 8).invoke(this)
            }
        }
        EdgeToEdgeImpl.SettingsDialogHost(uiState, strings, actions, appState.value.selectedLanguage, currentComposer, 0)
    }
}

@Suppress("UNCHECKED_CAST")
private fun profileActions(viewModel: SecurityViewModel, appState: State<LanguageSelectionState>, context: Context): ProfileActions {
    val scope = viewModel.viewModelScope
    val open: (Any) -> () -> Any? = { coroutine -> { F_2.B(scope, null, null, coroutine, 3) } }
    val showDialog: (DialogVisibility) -> Unit = { dialog -> viewModel.uiState.update { it.copy(dialogVisibility = dialog) } }
    val codeHandler = { kind: Int -> CodeVerificationHandler(viewModel, appState, kind) }
    return ProfileActions(
        // Closing also reloads the profile: the two-factor setup's last step waits for it.
        closeDialog = {
            viewModel.startRecovery()
            viewModel.loadSecurityInfo()
        },
        emailDialogActions = EmailDialogActions(
            sendCode = { email -> scope.launch { EmailValidationCoroutine(email as String, viewModel)() } },
            clearError = { viewModel.startRefresh() },
            backButtonClicked = { step -> if (step is ConfirmCode) showDialog(SetupEmail(InputEmail(step.email))) else viewModel.startRecovery() },
            processCode = { email: Any?, code: Any? ->
                showDialog(SetupEmail(Authorization(email as String, code as String, null, viewModel.uiState.value.securityInfo.is2faEnabled)))
            } as kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
            confirmCode = PasswordChangeHandler(viewModel, appState, 0) as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>,
        ),
        phoneDialogActions = PhoneDialogActions({ number -> codeHandler(2)(number.orEmpty()) }, { viewModel.startRefresh() }),
        twoFADialogActions = TwoFADialogActions(
            save = { code -> codeHandler(0)(code as String) },
            clearError = { viewModel.startRefresh() },
            turnToCodes = open(RecoveryCodeCoroutine(viewModel, null)),
            openAppStoreLink = { _: Any?, _: Any? ->
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AUTHENTICATOR_STORE_URL)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } as kotlin.jvm.functions.Function2<*, *, *>,
            generateOtp = { scope.launch { offerSecret(viewModel) } },
            copyKey = { key -> viewModel.analyticsTracker.copyText(key as String) },
            onSubmit = { code -> codeHandler(1)(code as String) },
            onBackClick = { step -> F_2.B(scope, null, null, UpdateTargetCoroutine(viewModel, step as SyncState, null), 3) },
            copyTokens = { tokens -> viewModel.analyticsTracker.copyText((tokens as List<*>).joinToString("\n")) },
        ),
        accessPasswordDialogActions = ItemCallbacks(PasswordChangeHandler(viewModel, appState, 1) as (Any?, Any?, Any?) -> Any?),
        paymentPasswordDialogActions = ActionSet(PasswordChangeHandler(viewModel, appState, 2) as (Any?, Any?, Any?) -> Any?),
        personalInfoActions = PersonalInfoActions({ showDialog(SetupEmail(InputEmail(""))) }, open(ClearErrorCoroutine(viewModel, null))),
        securityInfoActions = SecurityInfoActions(
            open(ResetStateCoroutine2(viewModel, null)), open(ShowErrorCoroutine(viewModel, null)),
            { showDialog(SetupPaymentPassword(StatusSource())) },
        ),
        loginHistoryActions = LoginHistoryActions(
            // The tree's FunctionDispatcher: kind 28 the rows per page, any kind past the listed ones the page
            onRowsPerPageChange = FunctionDispatcher(1, viewModel, SecurityViewModel::class.java, "onRowsPerPageChange", "onRowsPerPageChange(Lapp/mining2/ImageQuality;)V", 0, 28),
            onPageSelected = FunctionDispatcher(1, viewModel, SecurityViewModel::class.java, "onPageSelected", "onPageSelected(I)V", 0, 29),
        ),
    )
}

/** The authenticator app's store page, which the setup's first step opens. */
private const val AUTHENTICATOR_STORE_URL = "https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2"

/** Asks for a new authenticator secret and shows it on the setup's connect step. */
private suspend fun offerSecret(viewModel: SecurityViewModel) {
    val uri = runCatching { viewModel.settingsRepository().totpUri }.getOrNull() ?: return
    val secret = Uri.parse(uri).getQueryParameter("secret").orEmpty()
    viewModel.uiState.update { state ->
        val dialog = state.dialogVisibility as? Setup2FA ?: return@update state
        state.copy(dialogVisibility = Setup2FA.withStep(dialog, ConnectState(null, uri, secret), 7))
    }
}
