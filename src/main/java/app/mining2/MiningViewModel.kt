/*
 * Drives the mining dashboard for the address that preferences.bitcoinAddressFlow emits.
 * statsPublish opens a socket for each address. Every event it pushes restarts accountIdFetch,
 * which loads the balance, hashrate, hashrate chart, income chart and a page of the earnings
 * table, and loads them again on each refreshAll. Each load writes its own MutableStateFlow, and
 * collectUiState combines those flows with chart settings and the error state into uiState. The
 * balance has to arrive before the charts, because both chart loads read _priceData to decide
 * whether to show.
 */
package app.mining2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.lambdas.PrimaryChartMode
import app.core.SettingsViewModelFactory
import app.core.ServiceLookup
import app.core.SuspendCallC
import app.core.SuspendCallD
import app.core.SuspendCallE
import app.core.SuspendCallF
import app.core.SuspendCallG
import app.core.SuspendCallH
import app.core.SuspendCallI
import app.core.SuspendCallJ
import app.core.WalletRowMapper
import app.future.formatAmount
import app.future.formatUnit
import app.future.roundTo
import app.widget.WidgetPriceConsumer
import analytics.Analytics
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import storage.AppPreferences
import storage.Preferences
import storage.SettingsStore
import x0.D

//region Mining ViewModel
//-------------------------------------------
class MiningViewModel(
    // Repositories
    internal val balanceRepository: SuspendCallJ,
    private val hashrateRepository: SuspendCallE,
    internal val chartSettings: SettingsViewModelFactory,
    private val priceRepository: SuspendCallC,
    internal val chartRepository: SuspendCallF,
    internal val incomeRepository: SuspendCallH,
    internal val dailyRepository: SuspendCallG,
    private val incomeChartRepository: SuspendCallI,

    // System
    settingsStore: SettingsStore,
    val preferences: Preferences,
    internal val biometryRepository: WidgetPriceConsumer,

    // Other Services
    private val coinRepository: SuspendCallD,
    private val chartMapper: WalletRowMapper,
    internal val networkRepository: ServiceLookup,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * Starts as the ActionHolder object; nothing in this class writes it, though walletState hands
     * out the mutable flow itself.
     */
    private val _balance = MutableStateFlow<ActionHolder>(ActionHolder)
    private val _hashrateData = MutableStateFlow<HashrateUiState>(HashrateEmpty)
    private val _priceData = MutableStateFlow<PriceUiState>(PriceEmpty)
    private val _chartData = MutableStateFlow<ChartUiState>(ChartEmpty)
    private val _incomeChartData = MutableStateFlow<IncomeUiState>(IncomeEmpty)
    /**
     * Read once from preferences.isBiometry at construction, false when that is null; nothing in
     * this class updates it later.
     */
    private val _biometry = MutableStateFlow<Boolean>(preferences.isBiometry ?: false)
    /**
     * Starts at page 1 of 1 with no rows and no date bounds; loadCoinData takes its page, page
     * size and date range from here as defaults.
     */
    private val _paginationState = MutableStateFlow(
        DashboardTableUiState(
            items = emptyList(),
            currentPage = 1,
            totalPages = 1,
            rowsPerPage = ImageQuality.TWENTY_FIVE,
            dateRange = DateRange(
                from = null,
                to = null
            )
        )
    )
    /**
     * Holds IdleState until the first failed fetch replaces it.
     */
    private val _errorState = MutableStateFlow<ConnectionStateValue>(IdleState)
    /**
     * Replays the last refresh, so a refresh listener that accountIdFetch starts later gets it at
     * once and runs one more round of loads.
     */
    private val refreshEventFlow = MutableSharedFlow<Unit>(replay = 1)
    private val _uiState = MutableStateFlow<DashboardUiState?>(null)
    val uiState = _uiState.asStateFlow()

    /** Whether the dashboard has asked once to enable biometry (`is_biometry_asked`). */
    val biometryPromptState = MutableStateFlow(
        (preferences as? AppPreferences)?.store?.prefs?.getBoolean("is_biometry_asked", false) == true
    )
    /** The hashrate chart and the request outcome, as the dashboard's loaders name them. */
    internal val chartState get() = _chartData
    internal val errorState get() = _errorState
    internal val walletState get() = _balance

    /** Account ids whose dashboard is asked for again (CollectUiStateLambda loads each). */
    val refreshRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /**
     * Both loops run in viewModelScope and stop when the ViewModel is cleared; accountIdFetch
     * first runs only when statsPublish sees a socket event.
     */
    init {
        viewModelScope.launch { statsPublish() }
        viewModelScope.launch { collectUiState() }
    }




    internal suspend fun fetchPrice(address: String) = fetchBalance(address)

    private suspend fun fetchBalance(address: String) {
        // runCatching also catches CancellationException, so each onFailure rethrows it; otherwise
        // a fetch cancelled by a newer address or event would be recorded as an error.
        runCatching { priceRepository(address) }
            .onSuccess { data ->
                val stats = data.accountBalance
                val statsUsdt = data.accountBalanceUsdt
                // When either amount is null the price state stays as it was.
                if (stats != null && statsUsdt != null ) {
                    // Shows the balance when either amount is positive: 0.0 with 3.5 USDT still
                    // shows both, while 0.0 and 0.0, or negative values, give PriceEmpty.
                    if (stats > 0.0 || statsUsdt > 0.0) {
                        val btc = stats.formatAmount()
                        val usdt = statsUsdt.roundTo(2)
                        _priceData.update { BalanceUiState(balance = "$btc ${data.coin}", balanceUsdt = "$usdt USDT") }
                    } else {
                        _priceData.update { PriceEmpty }
                    }
                }
            }
            .onFailure { err ->
                if (err is CancellationException) throw err
                // Only the first error is kept
                if (_errorState.value is ErrorState) return@onFailure
                _errorState.update { ErrorState(err) }
            }
    }

    internal suspend fun fetchHashrate(address: String) {
        // Follows the balance pattern: a null hourly or daily value leaves the state unchanged,
        // both at zero or below give HashrateEmpty, and otherwise each value is paired with its
        // formatted power unit.
        runCatching { hashrateRepository(address) }
            .onSuccess { data ->
                val hash1d = data.h1d
                val hash1h = data.h1h
                if (hash1d != null && hash1h != null ) {
                    if (hash1d > 0.0 || hash1h > 0.0) {
                        val h1h = hash1h.roundTo(2)
                        val h1d = hash1d.roundTo(2)
                        _hashrateData.update {
                            HashrateData(
                                hashrateHour = "$h1h ${
                                    data.h1hPower.formatUnit()
                                }",
                                hashrateDay = "$h1d ${
                                    data.h1dPower.formatUnit()
                                }"
                            )
                        }
                    } else {
                        _hashrateData.update { HashrateEmpty }
                    }
                }
            }
            .onFailure { err ->
                if (err is CancellationException) throw err
                if (_errorState.value is ErrorState) return@onFailure
                _errorState.update { ErrorState(err) }
            }
    }

    /**
     * Ends with HashrateChartData in PrimaryChartMode only if _priceData holds BalanceUiState at
     * that moment, else ChartEmpty; this is why accountIdFetch waits for the balance before
     * launching it.
     */
    internal suspend fun fetchChart(address: String) {
        runCatching { chartRepository(address) }
            .onSuccess { data ->
                _chartData.update {
                    HashrateChartData(
                        hashrateChart = data,
                        selectedMode = PrimaryChartMode
                    )
                }
                // The chart stays visible only while a balance is shown
                if (_priceData.value is BalanceUiState)
                    _chartData.update {
                        HashrateChartData(
                            hashrateChart = data,
                            selectedMode = PrimaryChartMode
                        )
                    }
                else _chartData.update { ChartEmpty }
            }
            .onFailure { err ->
                if (err is CancellationException) throw err
                if (_errorState.value is ErrorState) return@onFailure
                _errorState.update { ErrorState(err) }
            }
    }

    internal suspend fun fetchIncome(address: String) {
        runCatching { incomeChartRepository(address) }
            .onSuccess { data ->
                if (data.series == null) return@onSuccess
                _incomeChartData.update { IncomeChartData(data) }
                // The final state depends on the balance already shown: BalanceUiState keeps the
                // chart, anything else gives IncomeEmpty.
                if (_priceData.value is BalanceUiState)
                    _incomeChartData.update { IncomeChartData(data) }
                else _incomeChartData.update { IncomeEmpty }
            }
            .onFailure { err ->
                if (err is CancellationException) throw err
                if (_errorState.value is ErrorState) return@onFailure
                _errorState.update { ErrorState(err) }
            }
    }

    /**
     * The defaults read the table state at call time, so a plain call reloads the current page at
     * the current page size.
     */
    suspend fun loadCoinData(
        address: String,
        pageSize: Int = _paginationState.value.rowsPerPage.value,
        startPage: Int = _paginationState.value.currentPage
    ) {

        runCatching {
            val dates = _paginationState.value
            val from: String? = dates.dateRange.from?.D()
            val to: String? = dates.dateRange.to?.D()
            // The coin is fixed to BTC; page and size come from the arguments, and a missing date
            // bound goes as null.
            coinRepository(
                address, "BTC",
                startPage, pageSize,
                from, to
            )

        }
            .onSuccess { d ->
                val data = chartMapper.mapRows(d.items)
                // The response context supplies the page shown, the page count and the page size
                // used, and these replace the requested values; the date range is kept.
                val loading = d.context
                _paginationState.update {
                    it.copy(
                        items = data,
                        currentPage = loading.page,
                        totalPages = loading.pageCount(),
                        rowsPerPage = ImageQuality.fromValue(loading.perPage)
                    )
                }
            }
            .onFailure { err ->
                if (err is CancellationException) throw err
                if (_errorState.value is ErrorState) return@onFailure
                _errorState.update { ErrorState(err) }
            }
    }

    /**
     * When a different address arrives, collectLatest cancels the previous address's whole
     * coroutineScope, including its refresh listener; otherwise that scope never ends, because the
     * listener keeps collecting.
     */
    private suspend fun accountIdFetch() {
        preferences.bitcoinAddressFlow
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest { address ->
                coroutineScope {
                    // The charts show only while a balance is shown: the balance comes first
                    fetchBalance(address)
                    // The four loads run in parallel once the balance is in; loadCoinData uses its
                    // defaults here, so the table keeps its page and size.
                    launch { fetchHashrate(address) }
                    launch { fetchIncome(address) }
                    launch { fetchChart(address) }
                    launch { loadCoinData(address) }
                    launch {
                        // These launches belong to the enclosing listener coroutine, not to the
                        // collectLatest action, so a new refresh cancels only a balance fetch
                        // still running, not loads already launched.
                        refreshEventFlow.collectLatest {
                            fetchBalance(address)
                            launch { fetchHashrate(address) }
                            launch { fetchIncome(address) }
                            launch { fetchChart(address) }
                            launch { loadCoinData(address) }
                        }
                    }
                }
            }
    }

    /**
     * Each address gets its own socket. When a new address arrives, flatMapLatest cancels the old
     * callbackFlow, and its awaitClose stops that socket. With no distinctUntilChanged here, a
     * repeated address also opens a new socket.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private suspend fun statsPublish() {
        preferences.bitcoinAddressFlow
            .filterNotNull()
            .flatMapLatest { address ->
                callbackFlow<Unit> {
                    val socket = networkRepository(address)
                    socket.publishData {
                        // trySend does not suspend, so the socket callback never waits; the event
                        // carries no data, only the signal to reload.
                        trySend(Unit)
                    }
                    awaitClose {
                        socket.stop()
                    }
                }
            }
            .collectLatest {
                // Each socket event cancels the running accountIdFetch and starts a new one, which
                // loads everything again for the current address.
                coroutineScope {
                    launch { accountIdFetch() }
                }
            }
    }

    private suspend fun collectUiState() {
        // Each combined state goes to _uiState first. scan then copies its paging fields onto the
        // previous value, and collect writes page, count, size and date range back into
        // _paginationState while keeping its current rows. MutableStateFlow ignores an equal
        // value, so writing back unchanged fields does not start the combine again.
        preferences.bitcoinAddressFlow
            .filterNotNull()
            .distinctUntilChanged()
            .collectLatest {

                // Taken when the address arrives; scan emits it first, so the first write-back
                // restores these paging fields.
                val initialValue = _paginationState.value

                // The eight-flow combine hands over an untyped array, so the casts below depend on
                // this order, and inserting a flow shifts every index; the error state is joined
                // afterwards and copied in.
                combine(
                    _balance,
                    _hashrateData,
                    _priceData,
                    _chartData,
                    _incomeChartData,
                    _biometry,
                    _paginationState,
                    chartSettings()
                ) { results ->

                    @Suppress("UNCHECKED_CAST")
                    DashboardUiState(
                        balanceInfo = results[0] as ActionHolder,
                        hashrateStats = results[1] as HashrateUiState,
                        priceStats = results[2] as PriceUiState,
                        chartData = results[3] as ChartUiState,
                        incomeData = results[4] as IncomeUiState,
                        isBiometry = results[5] as Boolean,
                        paginationState = results[6] as DashboardTableUiState,
                        settings = results[7] as UserSettings,
                    )

                }.combine(_errorState) { state, errorState ->

                    state.copy(
                        errorState = errorState
                    )

                }.onEach { _uiState.value = it }.scan(initialValue) { prev, current -> prev.copy(
                        items = current.paginationState.items,
                        currentPage = current.paginationState.currentPage,
                        totalPages = current.paginationState.totalPages,
                        rowsPerPage = current.paginationState.rowsPerPage,
                        dateRange = current.paginationState.dateRange
                    )
                }.collect { newState ->
                    _paginationState.update { current ->
                        current.copy(
                            items = current.items,
                            currentPage = newState.currentPage,
                            totalPages = newState.totalPages,
                            rowsPerPage = newState.rowsPerPage,
                            dateRange = newState.dateRange
                        )
                    }
                }

            }

    }

    /** The earnings table's date range now. */
    internal val dateRange get() = _paginationState.value.dateRange

    /** Sets the earnings table's date range, in the dashboard's state at once. */
    fun setDateRange(from: D6.u_2?, to: D6.u_2?) {
        // Both flows are updated so the new range shows before the combine catches up; no rows
        // reload here, reload does that.
        _paginationState.update { it.copy(dateRange = DateRange(from, to)) }
        _uiState.update { it?.copy(paginationState = it.paginationState.copy(dateRange = DateRange(from, to))) }
    }

    /** Loads the earnings table's first page again, for the date range now set. */
    fun reload() {
        // Nothing loads when accountId gives null; startPage 1 resets paging, and the page size
        // stays at its current default.
        viewModelScope.launch { chartSettings.accountId()?.let { loadCoinData(it, startPage = 1) } }
    }

    // Public Api
    fun refreshAll() {
        // The listener in accountIdFetch receives this event and loads everything again for the
        // current address; with replay 1 the event is also kept for listeners started later.
        viewModelScope.launch {
            refreshEventFlow.emit(Unit)
        }
    }
}
//-------------------------------------------
//endregion Mining ViewModel
