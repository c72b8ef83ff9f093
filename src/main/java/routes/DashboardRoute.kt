package routes

import androidx.glance.appwidget.protobuf.b0_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.activity.ComponentActivity
import androidx.biometric.BiometricManager
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import app.account.AccountViewModel
import app.account.AppViewModel
import app.chart.HashrateMode
import app.chart.IncomeMode
import androidx.lifecycle.viewModelScope
import app.connection.IdleState
import app.mining2.FetchSummaryLambda
import app.mining2.ImageQuality
import app.mining2.MiningViewModel
import app.ui.screens.ScreenComposablesKt
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import app.ui.dispatch.FunctionDispatcher
import app.ui.dispatch.ReceiverAction
import app.ui.selectors.dayOfEpochMillis

/**
 * The "Dashboard" route: the tree's ScreenComposablesKt.DashboardContent with the selected account's
 * balance, hashrate, charts and earnings table from [MiningViewModel]. The chart mode, rows, page and the date range's
 * ends go through the tree's FunctionDispatcher (kinds 13, 15 to 18); Clear empties the range. The export is the tree's FetchSummaryLambda, whose result
 * the frame's snackbar shows (then ReceiverAction kind 5, SendRefreshSignalLambda, clears it). The biometry dialog asks once
 * (ReceiverAction kind 4, `is_biometry_asked`), only while biometry is off and the device can authenticate; OK turns on the
 * side menu's biometry switch.
 */
@Composable
fun DashboardRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = appStrings()
    val viewModel: MiningViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsState()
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
            selectChartMode = { primary -> dispatch(viewModel, 13)(if (primary) HashrateMode else IncomeMode) },
            onClickExport = { viewModel.viewModelScope.launch(block = FetchSummaryLambda(viewModel, strings)) },
            onRowsPerPageChange = { size -> dispatch(viewModel, 15)(ImageQuality.fromValue(size)) },
            onPageSelected = { page -> dispatch(viewModel, 16)(page) },
            onFromClick = { millis -> dispatch(viewModel, 17)(dayOfEpochMillis(millis as Long)) },
            onToClick = { millis -> dispatch(viewModel, 18)(dayOfEpochMillis(millis as Long)) },
            onClearClick = {
                viewModel.setDateRange(null, null)
                viewModel.reload()
            },
            onCopyClicked = {},
        )
    }
}

/** The tree's FunctionDispatcher over [viewModel]: kind 13 the chart mode, 15 the rows, 16 the page, 17 and 18 the range's start and end. */
private fun dispatch(viewModel: MiningViewModel, kind: Int) =
    FunctionDispatcher(1, viewModel, MiningViewModel::class.java, "dispatch", "dispatch(Ljava/lang/Object;)V", 0, kind)
