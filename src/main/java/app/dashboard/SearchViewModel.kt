/*
 * Holds the sub-account screen state and rebuilds it from two sources. startRefresh fetches the
 * account list and the summary in parallel and rebuilds the shared items list: the summary row
 * first, then the main account, then the rest in AccountOrder order. It then writes the current
 * page of rows into uiState through a compare-and-set retry loop. buildItems turns one page of
 * accounts into table rows and is also used by getPage$default, while the load coroutines call
 * startRefresh and startLoad and report failures through loadState.
 */
package app.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.connection.ConnectionStateValue
import app.connection.IdleState
import app.datasource.CacheSource
import app.datasource.ItemSource
import app.datasource.PageSource
import app.datasource.SearchSource
import app.mapper.AccountMapper
import app.mining2.ImageQuality
import app.repository.CheckoutViewModelFactory
import app.repository.getSummary
import app.repository.ProfileRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.Account
import org.koin.core.context.GlobalContext

/**
 * Sub-account list screen ViewModel. Loads the account list ([repository])
 * and the account summary ([settingsSource]) into the [items] master list
 * and publishes the current page of [SubAccountTableItem] rows in [uiState].
 */
internal class SearchViewModel(
    internal val repository: ProfileRepository,
    internal val settingsSource: CheckoutViewModelFactory,
    internal val cacheSource: CacheSource,
    internal val prefs: Analytics,
    internal val searchSource: SearchSource,
    internal val pageSource: PageSource,
    internal val itemSource: ItemSource,
) : ViewModel() {
    /** What the start-up's definition (unnamed.InitFactory 12) passes: the two account sources; the rest comes from Koin. */
    constructor(repository: ProfileRepository, settingsSource: CheckoutViewModelFactory) : this(
        repository, settingsSource, GlobalContext.get().get(), GlobalContext.get().get(),
        GlobalContext.get().get(), GlobalContext.get().get(), GlobalContext.get().get(),
    )

    /** Current screen state; the UI reads the latest value. */
    internal val uiState: MutableStateFlow<SubAccountsUiState> =
        MutableStateFlow(
            SubAccountsUiState(
                showHidden = false,
                items = emptyList(),
                currentPage = 1,
                totalPages = 0,
                rowsPerPage = ImageQuality.TWENTY_FIVE,
                mainId = 0L,
                dialogVisibility = ActionHolder.None,
            ),
        )

    /** [uiState] under the name that the tree's Java actions read. */
    @JvmField
    internal val state: MutableStateFlow<SubAccountsUiState> = uiState

    /**
     * The replay buffer of one means a collector that subscribes late still receives the most
     * recently emitted event.
     */
    internal val events: MutableSharedFlow<Any> =
        MutableSharedFlow(1)

    /** Load status; switches to an error state when a request fails. */
    internal val loadState: MutableStateFlow<ConnectionStateValue> =
        MutableStateFlow<ConnectionStateValue>(
            IdleState,
        )

    /**
     * This is the master list in display order, rebuilt only when a summary arrives. buildItems
     * pages through it, filtering out hidden accounts unless showHidden is set.
     */
    @JvmField internal val items = mutableListOf<Account>()
    /**
     * This holds the id of the current account as text; buildItems flags the row whose id prints
     * the same as current.
     */
    @JvmField internal var query = ""

    /**
     * The initial load starts as soon as the ViewModel is created. Because it runs in
     * viewModelScope, it is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            loadSubAccountsEffect(this@SearchViewModel)
        }
    }

    /**
     * The call is fire-and-forget: it launches progressRefreshAction and returns at once, so
     * callers do not wait for it and its failures do not reach their runCatching.
     */
    internal fun startLoad() {
        viewModelScope.launch {
            progressRefreshAction(this@SearchViewModel)
        }
    }

    companion object {
        /**
         * This returns at once. Any exception inside the outer runCatching is caught and dropped
         * without touching loadState.
         */
        internal fun startRefresh(viewModel: SearchViewModel) {
            viewModel.viewModelScope.launch {
                runCatching {
                    // Both requests run in parallel; a failed one yields null.
                    val accountsDeferred =
                        async { runCatching { viewModel.repository.getAccounts() }.getOrNull() }
                    val summaryDeferred =
                        async { runCatching { viewModel.settingsSource.getSummary() }.getOrNull() }
                    val accounts = accountsDeferred.await()
                    val summary = summaryDeferred.await()
                    // mainId is null when the account request failed or has no main account; then
                    // no row is flagged as main and no account is moved up.
                    val mainId =
                        accounts?.main?.id?.toLong()
                    // If the summary request failed, items keeps its previous content and only the
                    // page rows are rebuilt below.
                    if (summary != null) {
                        viewModel.items.clear()
                        viewModel.items.add(AccountMapper.toAccount(summary.summary))
                        val main =
                            mainId?.let { id -> summary.accounts.firstOrNull { it.id == id } }
                        // Accounts are ordered by the position of a case-insensitive name match in
                        // AccountOrder. Names that are not listed get Int.MAX_VALUE and sort last,
                        // and since sortedWith is stable, ties keep the summary's order.
                        val sorted =
                            summary.accounts.sortedWith(
                                compareBy { acc ->
                                    ImageProcessorDialog.AccountOrder.entries.indexOfFirst {
                                        it.name.equals(
                                            acc.accountName,
                                            ignoreCase = true,
                                        )
                                    }.let { if (it < 0) Int.MAX_VALUE else it }
                                },
                            )
                        // The main account goes right after the summary row, and minus drops it
                        // from the sorted rest so it is not listed twice.
                        if (main != null) {
                            viewModel.items.add(main)
                            viewModel.items.addAll(sorted.minus(main))
                        } else {
                            viewModel.items.addAll(sorted)
                        }
                    }
                    // This is a compare-and-set retry: rows are built from the snapshot s, and if
                    // another writer changed uiState meanwhile, the set fails and the loop
                    // rebuilds from the fresh value, so a concurrent change is not overwritten.
                    while (true) {
                        val s = viewModel.uiState.value
                        val items =
                            buildItems(
                                viewModel = viewModel,
                                mainId = mainId,
                                rowsPerPage = s.rowsPerPage.value,
                                page = s.currentPage,
                                list =
                                    if (viewModel.uiState.value.showHidden) {
                                        viewModel.items
                                    } else {
                                        viewModel.items.filter { !it.isHidden }
                                    },
                            )
                        // The page count is at least 1 when rowsPerPage is zero or negative. For
                        // example, 51 visible accounts at 25 per page give ceil(2.04) = 3, and an
                        // empty list gives 0.
                        val pages =
                            if (s.rowsPerPage.value <= 0) {
                                1
                            } else {
                                kotlin.math
                                    .ceil((if (s.showHidden) viewModel.items.size else viewModel.items.count { !it.isHidden }).toDouble() / s.rowsPerPage.value)
                                    .toInt()
                            }
                        // currentPage is kept even if it now lies past totalPages, in which case
                        // buildItems yields an empty row list.
                        val newState = s.copy(items = items, totalPages = pages, mainId = mainId)
                        if (viewModel.uiState.compareAndSet(s, newState)) break
                    }
                }
            }
        }

        /** The tree's actions' getPage: rows [page] of [list] (bit 3 of [mask]: the visible accounts), the main account from the state (bit 0). */
        @JvmStatic
        fun `getPage$default`(viewModel: SearchViewModel, rowsPerPage: Int, page: Int, list: List<Account>?, mask: Int) =
            ArrayList(if (mask and 8 != 0) buildItems(viewModel, rowsPerPage = rowsPerPage, page = page) else buildItems(viewModel, rowsPerPage = rowsPerPage, page = page, list = list!!))

        /** Reloads the accounts and rebuilds the rows (UpdateNameAction, before it sets the current account's id as [query]). */
        @JvmStatic
        fun resetSearch(viewModel: SearchViewModel) = startRefresh(viewModel)

        /**
         * Builds the rows for one 1-based page of list. The defaults read mainId and the hidden
         * filter from the current uiState, so callers that pass neither get the page as the state
         * stands now.
         */
        internal fun buildItems(
            viewModel: SearchViewModel,
            mainId: Long? = viewModel.uiState.value.mainId,
            rowsPerPage: Int,
            page: Int,
            list: List<Account> =
                if (viewModel.uiState.value.showHidden) viewModel.items else viewModel.items.filter { !it.isHidden },
        ): List<SubAccountTableItem> {
            val pageItems =
                run {
                    // start is capped at list.size, so a page beyond the end gives an empty slice.
                    // For example, 51 accounts at 25 per page on page 3 give start 50 and an end
                    // of 75 capped to 51, which is one row.
                    val start = ((page - 1) * rowsPerPage).coerceAtMost(list.size)
                    val end = page * rowsPerPage
                    val safeEnd = if (end > list.size) list.size else end
                    list.subList(start, safeEnd)
                }
            val destination =
                ArrayList<SubAccountTableItem>(
                    pageItems.size,
                )
            for (item in pageItems) {
                val id = item.id
                // A row is main only when its id equals a known mainId; with mainId null, no row
                // is main.
                val isMain = mainId != null && id == mainId
                // This compares the id printed as text with query, so only an exact text match is
                // current.
                val isCurrent = id.toString() == viewModel.query
                val intId = id.toInt()
                val note = item.note ?: ""
                val btcRevenueBalance = AccountMapper.formatBalance(item.balanceBtc)
                val workerStatus = WorkerStatuses(item.weeksActive, item.weeksInactive, item.weeksOffline)
                val hashrate = AccountMapper.formatEarnings(item.hr24h, item.hr24hPower)
                val accountName = item.accountName
                val isHidden = item.isHidden
                destination.add(
                    SubAccountTableItem(
                        id = intId,
                        accountName = accountName,
                        note = note,
                        btcRevenueBalance = btcRevenueBalance,
                        workerStatus = workerStatus,
                        hashrate = hashrate,
                        isMain = isMain,
                        isHidden = isHidden,
                        isCurrent = isCurrent,
                    ),
                )
            }
            return destination
        }
    }
}
