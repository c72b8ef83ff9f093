package routes

import androidx.glance.appwidget.protobuf.b0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.activity.ComponentActivity
import androidx.biometric.BiometricManager
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.account.AccountViewModel
import app.account.AppViewModel
import app.chart.DailyMode
import app.chart.HashrateMode
import androidx.lifecycle.viewModelScope
import app.connection.IdleState
import app.mining2.FetchSummaryLambda
import app.mining2.ImageQuality
import app.mining2.MiningViewModel
import app.mining2.accountIdLog
import app.mining2.accountProcess
import app.mining2.modeDispatch
import app.ui.screens.ScreenComposablesKt
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.ui.dispatch.ReceiverAction

/**
 * The "Dashboard" route (J6): the tree's ScreenComposablesKt.DashboardContent with the selected account's
 * balance, hashrate, charts and earnings table from [MiningViewModel]. The chart mode, rows and page go through
 * the tree's loaders (ModeDispatch, AccountProcess, AccountIdLog); the export is the tree's FetchSummaryLambda, whose result
 * the frame's snackbar shows (then ReceiverAction kind 5, SendRefreshSignalLambda, clears it); the date range stays idle. The biometry dialog asks once
 * (ReceiverAction kind 4, `is_biometry_asked`), only while biometry is off and the device can authenticate; OK turns on the
 * side menu's biometry switch.
 */
@Composable
fun DashboardRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = appStrings()
    val viewModel: MiningViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // The side menu's view model (MainScaffold's, the activity's)
    val accountViewModel: AccountViewModel = koinViewModel(viewModelStoreOwner = context as ComponentActivity)
    val biometryAsked by viewModel.biometryPromptState.collectAsState()
    val canAuthenticate = remember(context) {
        BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) ==
            BiometricManager.BIOMETRIC_SUCCESS
    }
    val screenState = rememberMainScreenState(navController, drawerState, state?.errorState ?: IdleState) {
        ReceiverAction(5, viewModel)()
    }
    b0_2.g(screenState) {
        val current = state ?: return@g
        ScreenComposablesKt.DashboardContent(
            innerPadding = PaddingValues(),
            dashboardUiStates = current,
            hashrateUiState = current.hashrateStats,
            balanceUiState = current.priceStats,
            hashrateChartUiState = current.chartData,
            incomeChartUiState = current.incomeData,
            d = strings,
            shouldAskBiometry = !biometryAsked && !current.isBiometry && canAuthenticate,
            dashboardTableUiState = current.paginationState,
            biometryWasAsked = { ReceiverAction(4, viewModel)() },
            enableBiometry = { accountViewModel.setBiometryEnabled(true) },
            selectChartMode = { primary -> scope.launch { viewModel.modeDispatch(if (primary) HashrateMode else DailyMode) } },
            onClickExport = { viewModel.viewModelScope.launch(block = FetchSummaryLambda(viewModel, strings)) },
            onRowsPerPageChange = { size -> scope.launch { viewModel.accountProcess(ImageQuality.fromValue(size)) } },
            onPageSelected = { page -> scope.launch { viewModel.accountIdLog(page as Int) } },
            onFromClick = {},
            onToClick = {},
            onClearClick = {},
            onCopyClicked = {},
        )
    }
}
