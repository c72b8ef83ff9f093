package routes

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ScaffoldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.account.AppViewModel
import app.compose.lambdas.PrimaryChartMode
import app.compose.lambdas.SecondaryChartMode
import app.locale.EnglishStrings
import app.locale.StringResources
import app.mining2.ErrorState
import app.mining2.HashrateChartData
import app.models.WorkerStatus
import app.paging.PageSelector
import app.rows.RowsPerPageSelector
import app.ui.dashboard.DashboardTab
import app.ui.dashboard.SearchTrigger
import app.ui.dashboard.WorkerSort
import app.ui.dashboard.WorkerTableItemUi
import app.ui.dashboard.WorkersViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

/**
 * The "Workers" route (J11): the selected account's workers by tab (all, online, offline), search,
 * sort, rows per page and page; a worker's hashrate chart; removal of the offline workers listed.
 * It stands in for the worker screen of app/ui/dashboard/WorkerScreenHandler.kt (mode 0).
 */
@Composable
fun WorkersRoute(sessionState: AppViewModel, navController: NavHostController, drawerState: ScaffoldState) {
    val strings: StringResources = EnglishStrings.INSTANCE
    val viewModel = koinViewModel<WorkersViewModel>()
    val account by routeAccount()
    val accountName = account?.accountName
    val table by viewModel.tableState.collectAsState()
    val error by viewModel.uiState.collectAsState()
    val scope = rememberCoroutineScope()
    var search by rememberSaveable { mutableStateOf("") }
    var chartWorker by rememberSaveable { mutableStateOf<String?>(null) }
    var confirmRemoval by remember { mutableStateOf(false) }
    val offlineWorkers = table.items.filterIsInstance<WorkerTableItemUi>().filter { it.status == WorkerStatus.OFFLINE }.map { it.worker }

    LaunchedEffect(accountName) {
        if (accountName != null) viewModel.loadWorkers(accountName)
    }

    MainScaffold(navController, drawerState, strings.workers()) {
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                TabRow(selectedTabIndex = table.selectedTab.ordinal) {
                    for (tab in DashboardTab.entries) {
                        Tab(
                            selected = tab == table.selectedTab,
                            onClick = { if (accountName != null) viewModel.loadWorkers(accountName, page = 1, tab = tab) },
                            text = { Text(tabLabel(tab, strings)) },
                        )
                    }
                }
            }
            item {
                Column(Modifier.padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        OutlinedTextField(
                            value = search,
                            onValueChange = { search = it },
                            label = { Text(strings.workerName()) },
                            singleLine = true,
                            modifier = Modifier.weight(1f),
                        )
                        Button(onClick = {
                            if (accountName != null) viewModel.loadWorkers(accountName, search = search.ifBlank { null }, trigger = SearchTrigger)
                        }) { Text(strings.confirm()) }
                    }
                    Row(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(strings.sortBy())
                        for (sort in WorkerSort.entries) {
                            FilterChip(
                                selected = sort == table.sortSelectedValue,
                                onClick = { if (accountName != null) viewModel.loadWorkers(accountName, sort = sort) },
                                label = { Text(sortLabel(sort, strings)) },
                            )
                        }
                    }
                    Row {
                        RowsPerPageSelector(table.rowsPerPage, strings) { rows ->
                            if (accountName != null) viewModel.loadWorkers(accountName, page = 1, rows = rows)
                        }
                        PageSelector(table.currentPage, table.totalPages) { page ->
                            if (accountName != null) viewModel.loadWorkers(accountName, page = page)
                        }
                    }
                    OutlinedButton(onClick = { confirmRemoval = true }, enabled = offlineWorkers.isNotEmpty()) {
                        Text(strings.removeWorkers())
                    }
                    (error as? ErrorState)?.let { Text(it.message ?: it.throwable?.message ?: strings.genericError(), color = MaterialTheme.colorScheme.error) }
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
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            for (mode in listOf(PrimaryChartMode, SecondaryChartMode)) {
                                FilterChip(
                                    selected = mode == chart.selectedMode,
                                    onClick = { viewModel.loadChart(charted, mode) },
                                    label = { Text(if (mode == PrimaryChartMode) strings.tenMinutes() else strings.oneHour()) },
                                )
                            }
                            TextButton(onClick = { chartWorker = null; viewModel.hideChart() }) { Text(strings.cancel()) }
                        }
                    }
                }
            }
            items(table.items.filterIsInstance<WorkerTableItemUi>(), key = { it.worker }) { worker ->
                WorkerRow(worker, strings) {
                    chartWorker = worker.worker
                    viewModel.loadChart(worker.worker)
                }
            }
        }
    }

    if (confirmRemoval) {
        AlertDialog(
            onDismissRequest = { confirmRemoval = false },
            text = { Text(strings.removeOfflineWorkersConfirm()) },
            confirmButton = {
                TextButton(onClick = {
                    confirmRemoval = false
                    val name = accountName ?: return@TextButton
                    scope.launch {
                        runCatching { viewModel.balanceRepository.load(name, offlineWorkers) }
                        viewModel.loadWorkers(name, trigger = SearchTrigger)
                    }
                }) { Text(strings.confirm()) }
            },
            dismissButton = { TextButton(onClick = { confirmRemoval = false }) { Text(strings.cancel()) } },
        )
    }
}

@Composable
private fun WorkerRow(worker: WorkerTableItemUi, strings: StringResources, onShowChart: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Row {
            Text(worker.worker, Modifier.weight(1f), style = MaterialTheme.typography.titleSmall)
            Text(statusLabel(worker.status, strings))
        }
        Row { Text(strings.tenMinAverage(), Modifier.weight(1f)); Text(worker.tenMinAverage, Modifier.weight(1f)) }
        Row { Text(strings.oneHourAverage(), Modifier.weight(1f)); Text(worker.hourAverage, Modifier.weight(1f)) }
        Row { Text(strings.oneDayAverage(), Modifier.weight(1f)); Text(worker.dayAverage, Modifier.weight(1f)) }
        Row { Text(strings.rejectRate(), Modifier.weight(1f)); Text(worker.rejectRate, Modifier.weight(1f)) }
        Row { Text(strings.lastSubmit(), Modifier.weight(1f)); Text(worker.lastSubmit, Modifier.weight(1f)) }
        TextButton(onClick = onShowChart) { Text(strings.showChart()) }
        HorizontalDivider()
    }
}

private fun tabLabel(tab: DashboardTab, strings: StringResources): String = when (tab) {
    DashboardTab.ALL -> strings.getAll()
    DashboardTab.ONLINE -> strings.active()
    DashboardTab.OFFLINE -> strings.offline()
}

private fun sortLabel(sort: WorkerSort, strings: StringResources): String = when (sort) {
    WorkerSort.WORKER -> strings.workerName()
    WorkerSort.TEN_MIN_AVERAGE -> strings.tenMinAverage()
    WorkerSort.HOUR_AVERAGE -> strings.oneHourAverage()
    WorkerSort.DAY_AVERAGE -> strings.oneDayAverage()
    WorkerSort.REJECT_RATE -> strings.rejectRate()
    WorkerSort.LAST_SUBMIT -> strings.lastSubmit()
}

private fun statusLabel(status: WorkerStatus, strings: StringResources): String = when (status) {
    WorkerStatus.ONLINE -> strings.active()
    WorkerStatus.WARNING -> strings.inactive()
    WorkerStatus.OFFLINE -> strings.offline()
    WorkerStatus.UNKNOWN -> strings.emptyString()
}
