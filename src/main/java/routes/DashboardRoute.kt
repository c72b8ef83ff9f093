package routes

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.locale.EnglishStrings
import app.mining2.MiningViewModel
import app.ui.screens.ScreenComposablesKt
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The "Dashboard" route (J6): the tree's ScreenComposablesKt.DashboardContent with the selected account's
 * balance, hashrate, charts and earnings table from [MiningViewModel]. The view model has no chart mode,
 * export, date-range or biometry-prompt actions: those stay idle; paging loads the page.
 */
@Composable
fun DashboardRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings = EnglishStrings.INSTANCE
    val viewModel: MiningViewModel = koinViewModel()
    val state by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    MainScaffold(navController, drawerState, strings.dashboard()) {
        val current = state ?: return@MainScaffold
        val accountId = current.settings.accountId
        ScreenComposablesKt.DashboardContent(
            innerPadding = PaddingValues(),
            dashboardUiStates = current,
            hashrateUiState = current.hashrateStats,
            balanceUiState = current.priceStats,
            hashrateChartUiState = current.chartData,
            incomeChartUiState = current.incomeData,
            d = strings,
            shouldAskBiometry = false,
            dashboardTableUiState = current.paginationState,
            biometryWasAsked = {},
            enableBiometry = {},
            selectChartMode = {},
            onClickExport = {},
            onRowsPerPageChange = { size ->
                if (accountId != null) scope.launch { viewModel.loadCoinData(accountId, pageSize = size) }
            },
            onPageSelected = { page ->
                if (accountId != null) scope.launch { viewModel.loadCoinData(accountId, startPage = page as Int) }
            },
            onFromClick = {},
            onToClick = {},
            onClearClick = {},
            onCopyClicked = {},
        )
    }
}
