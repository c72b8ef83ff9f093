package app.ui.dashboard

import androidx.compose.foundation.gestures.Orientation
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.lambdas.ChartMode
import app.compose.lambdas.PrimaryChartMode
import app.future.formatUnit
import app.mining2.ChartEmpty
import app.mining2.ConnectionStateValue
import app.mining2.ErrorState
import app.mining2.HashrateChartData
import app.mining2.IdleState
import app.mining2.ImageQuality
import app.models.WorkerStatus
import app.models.workers.WorkerData
import app.workers.GetWorkerChartUseCase
import app.workers.GetWorkerDetailsUseCase
import app.workers.WorkerListFilter
import app.workers.WorkerListSorter
import app.workerstats.GetWorkerStatsHistoryUseCase
import app.workerstats.GetWorkerStatsUseCase
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The worker list of one account: tabs, search, sort, pages, removal of workers, and a worker's hashrate chart. */
class WorkersViewModel(
    val balanceRepository: GetWorkerChartUseCase,
    private val getWorkers: GetWorkerDetailsUseCase,
    private val filter: WorkerListFilter,
    private val sorter: WorkerListSorter,
    private val getH5Chart: GetWorkerStatsUseCase,
    private val getH1hChart: GetWorkerStatsHistoryUseCase,
) : ViewModel() {

    val uiState = MutableStateFlow<ConnectionStateValue>(IdleState)

    private val _tableState = MutableStateFlow(
        WorkersTableUiState(
            items = emptyList(),
            currentPage = 1,
            totalPages = 1,
            rowsPerPage = ImageQuality.TWENTY_FIVE,
            selectedTab = DashboardTab.ALL,
            searchQuery = null,
            sortSelectedValue = WorkerSort.WORKER,
            orientation = Orientation.Vertical,
            isLoading = false,
            hashrateChartUiState = ChartEmpty,
            showFullDialogButton = false,
        )
    )
    val tableState: StateFlow<WorkersTableUiState> = _tableState.asStateFlow()

    /** Reloads of the list that was loaded last; collectStateFlowSuspend hands each to [handleEvent]. */
    val events = MutableSharedFlow<LoadTrigger>(extraBufferCapacity = 1)
    private var accountName: String? = null

    init {
        viewModelScope.launch { collectStateFlowSuspend(this@WorkersViewModel) }
    }

    fun handleEvent(event: LoadTrigger) {
        accountName?.let { loadWorkers(it, trigger = event) }
    }

    /** Takes [query] as the search text from the first page on; the next load applies it. */
    fun updateSearch(query: String) {
        _tableState.update { it.copy(searchQuery = query.ifBlank { null }, currentPage = 1) }
    }

    /** Marks the row of [workerName] as the one whose chart dialog is shown. */
    fun updateSettings(workerName: String) {
        _tableState.update { state ->
            state.copy(items = state.items.map { if (it is WorkerTableItemUi) it.copy(isChartDialogShown = it.worker == workerName) else it })
        }
    }

    /** Loads a page of [accountName]'s workers; each argument left out keeps its current value. */
    fun loadWorkers(
        accountName: String,
        page: Int = _tableState.value.currentPage,
        rows: ImageQuality = _tableState.value.rowsPerPage,
        tab: DashboardTab = _tableState.value.selectedTab,
        search: String? = _tableState.value.searchQuery,
        sort: WorkerSort = _tableState.value.sortSelectedValue,
        trigger: LoadTrigger? = null,
    ) {
        val startPage = if (trigger == SearchTrigger) 1 else page
        this.accountName = accountName
        _tableState.update { it.copy(rowsPerPage = rows, selectedTab = tab, searchQuery = search, sortSelectedValue = sort, isLoading = true) }
        viewModelScope.launch {
            runCatching { getWorkers(accountName, tab.status, startPage, rows.value) }
                .onSuccess { response ->
                    val shown = sorter(filter(response.data, search), sort)
                    _tableState.update {
                        it.copy(
                            items = shown.map(::toItem),
                            currentPage = response.context.page,
                            totalPages = response.context.pageCount(),
                            isLoading = false,
                        )
                    }
                }
                .onFailure { error ->
                    _tableState.update { it.copy(isLoading = false) }
                    // An error already shown is kept as it is.
                    if (uiState.value !is ErrorState) uiState.update { ErrorState(error) }
                }
        }
    }

    /** Loads [workerName]'s chart: 5-minute points for the primary mode, hourly points otherwise. */
    fun loadChart(workerName: String, mode: ChartMode = PrimaryChartMode) {
        viewModelScope.launch {
            runCatching { if (mode == PrimaryChartMode) getH5Chart(workerName) else getH1hChart(workerName) }
                .onSuccess { chart ->
                    _tableState.update {
                        it.copy(hashrateChartUiState = HashrateChartData(chart, mode), showFullDialogButton = true)
                    }
                }
                .onFailure { error -> if (uiState.value !is ErrorState) uiState.update { ErrorState(error) } }
        }
    }

    fun hideChart() {
        _tableState.update { it.copy(hashrateChartUiState = ChartEmpty, showFullDialogButton = false) }
    }

    private fun toItem(worker: WorkerData) = WorkerTableItemUi(
        worker = worker.wname,
        tenMinAverage = "${worker.h10m} ${worker.h10mPower.formatUnit()}",
        hourAverage = "${worker.h1h} ${worker.h1hPower.formatUnit()}",
        dayAverage = "${worker.h1d} ${worker.h1dPower.formatUnit()}",
        rejectRate = "${worker.rejectRate} ${worker.rejectRateUnit}",
        lastSubmit = LAST_SUBMIT_FORMAT.format(Instant.ofEpochSecond(worker.lastSubmit.toLong())),
        status = WorkerStatus.fromValue(worker.status),
    )

    private companion object {
        val LAST_SUBMIT_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").withZone(ZoneOffset.UTC)
    }
}
