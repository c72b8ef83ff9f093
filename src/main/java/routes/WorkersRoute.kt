package routes

import androidx.glance.appwidget.protobuf.b0_2
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.account.ScreenCallback
import app.account.SettingsActionHandler
import app.compose.lambdas.ChartMode
import app.compose.lambdas.PrimaryChartMode
import app.compose.lambdas.SecondaryChartMode
import app.connection.IdleState
import app.locale.StringResources
import app.ui.ClickAction
import language.LanguageSelectionState
import androidx.compose.runtime.MutableState
import app.mining2.HashrateChartData
import app.ui.components.LineChart
import app.ui.dashboard.WorkerHashrateLoader
import app.ui.dashboard.WorkerItemActions
import app.ui.dashboard.WorkerScreenContentActions
import app.mining2.ImageQuality
import app.ui.dashboard.WorkerSort
import app.ui.dashboard.WorkerTableItemUi
import app.ui.dashboard.WorkersViewModel
import app.ui.dashboard.WorkerScreenHandler
import org.koin.androidx.compose.koinViewModel

/**
 * The "Workers" route: the tree's Workers screen, app/ui/dashboard/WorkerScreenHandler.kt mode 0 (its header with the
 * export, app/ui/ComposeContent.kt kinds 1 and 4, the search, sort chips, tabs, rows per page and pages, and the worker rows of
 * WorkerTableItemRenderer, whose offline cards offer their removal), over WorkersViewModel.
 * The actions are the tree's ScreenCallback (removal, rows, page, tab, search, sort) and SettingsActionHandler
 * (the charted row and its chart); the export is the tree's app.ui.ClickAction kind 3 (it launches AccountLookup), its
 * result in the frame's snackbar. Below the screen, a worker's hashrate chart with its chips and modes, which the tree
 * draws through composables it holds nowhere.
 */
@Composable
fun WorkersRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings: StringResources = appStrings()
    val viewModel = koinViewModel<WorkersViewModel>()
    val account = selectedAccountRow()
    val accountName = account?.accountName
    val table by viewModel.tableState.collectAsState()
    val error by viewModel.uiState.collectAsState()
    val searchQuery = rememberSaveable { mutableStateOf("") }
    var chartWorker by rememberSaveable { mutableStateOf<String?>(null) }
    val removalAsked = remember { mutableStateOf(false) }
    // the export (app.ui.ClickAction kind 3) reads the strings of the language chosen then
    @Suppress("UNCHECKED_CAST")
    val languageState = languageSelector().selection.collectAsState() as MutableState<LanguageSelectionState>
    val workerItemActions = WorkerItemActions(onDeleteClicked = ScreenCallback(viewModel, accountName, 0))
    val actions = WorkerScreenContentActions(
        onClickExport = { ClickAction(viewModel, accountName, languageState, 3).invoke() },
        onRowsPerPageChange = { rows -> ScreenCallback(viewModel, accountName, 1)(ImageQuality.fromValue(rows)) },
        onPageSelected = ScreenCallback(viewModel, accountName, 2),
        selectTab = ScreenCallback(viewModel, accountName, 3),
        onSearchClicked = ScreenCallback(viewModel, accountName, 4),
        onSortClicked = { ordinal -> ScreenCallback(viewModel, accountName, 5)(WorkerSort.entries[ordinal]) },
        workerItemActions = workerItemActions,
        showChart = { item ->
            if (item != null) {
                chartWorker = item.worker
                SettingsActionHandler(viewModel, 0)(item.worker)
                SettingsActionHandler(viewModel, 1)(item.worker)
            }
        },
        hideChartDialog = { chartWorker = null; viewModel.hideChart() },
        openFullScreenChart = {},
        selectChartMode = { mode: ChartMode -> chartWorker?.let { WorkerHashrateLoader(viewModel, null, mode, it).run() } },
    )
    val workerItems = table.items

    LaunchedEffect(accountName) {
        if (accountName != null) viewModel.loadWorkers(accountName)
    }

    b0_2.g(rememberMainScreenState(navController, drawerState, error) { viewModel.uiState.value = IdleState }) {
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The tree's Workers screen: header with the export, search, sort, tabs, rows per page and pages, worker rows
            if (account != null) {
                WorkerScreenHandler(actions, table, strings, account, searchQuery, removalAsked)(this)
            }
            item {
                Row(Modifier.padding(horizontal = 16.dp).horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(strings.showChart())
                    for (worker in workerItems) {
                        FilterChip(selected = worker.worker == chartWorker, onClick = { actions.showChart(worker) }, label = { Text(worker.worker) })
                    }
                }
            }
            val chart = table.hashrateChartUiState as? HashrateChartData
            val charted = chartWorker
            if (chart != null && charted != null) {
                item {
                    Column(Modifier.padding(horizontal = 16.dp)) {
                        Text("${strings.hashrateChart()}: $charted", style = MaterialTheme.typography.titleSmall)
                        val points = chart.hashrateChart.hashRate.data
                        Text("${points.size} / ${points.lastOrNull() ?: ""}")
                        LineChart(points.map { (it as? Number)?.toDouble() })
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            for (mode in listOf(PrimaryChartMode, SecondaryChartMode)) {
                                FilterChip(
                                    selected = mode == chart.selectedMode,
                                    onClick = { (actions.selectChartMode as (ChartMode) -> Unit)(mode) },
                                    label = { Text(if (mode == PrimaryChartMode) strings.tenMinutes() else strings.oneHour()) },
                                )
                            }
                            TextButton(onClick = { chartWorker = null; viewModel.hideChart() }) { Text(strings.cancel()) }
                        }
                    }
                }
            }
        }
    }
}
