/*
 * Adds the worker dashboard's list sections or filters a search query, depending on which
 * constructor built the handler. The first constructor sets mode 0: invoking with a LazyListScope
 * adds, in a fixed order, a search area, a spacer, the actions header, the table header and its
 * extra content, an optional section when rows exist, and then one item per worker row. The second
 * constructor sets mode 1: invoking with a String stores the query, tests each string item against
 * it and updates the two shared boolean states.
 */
package app.ui.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState as Z_2
import app.locale.StringResources
import app.mining2.AccountHeaderUiState
import app.ui.ComposeContent_0 as ComposeContent

class WorkerScreenHandler : (Any?) -> Unit {
    /**
     * The invoke branch comes only from this value: 0 from the first constructor and 1 from the
     * second.
     */
    val mode: Int
    val searchQuery: Z_2<String>
    /**
     * These fields are typed Any because each mode stores different things in them: in mode 1
     * screenActions holds the string list, tableUiState holds the predicate, and resources and
     * accountHeaderUiState hold boolean states. Each branch casts them back.
     */
    val tableUiState: Any
    val hasResults: Z_2<Boolean>
    val resources: Any
    val accountHeaderUiState: Any
    val screenActions: Any

    constructor(
        screenActions: WorkerScreenContentActions,
        tableUiState: WorkersTableUiState,
        resources: StringResources,
        accountHeaderUiState: AccountHeaderUiState,
        searchQuery: Z_2<String>,
        hasResults: Z_2<Boolean>,
    ) {
        mode = 0
        this.screenActions = screenActions
        this.tableUiState = tableUiState
        this.resources = resources
        this.accountHeaderUiState = accountHeaderUiState
        this.searchQuery = searchQuery
        this.hasResults = hasResults
    }

    constructor(
        searchQuery: Z_2<String>,
        items: List<String>,
        tableUiState: (String) -> Boolean,
        hasResults: Z_2<Boolean>,
        resources: Z_2<Boolean>,
        accountHeaderUiState: Z_2<Boolean>,
    ) {
        mode = 1
        this.searchQuery = searchQuery
        this.screenActions = items
        this.tableUiState = tableUiState
        this.hasResults = hasResults
        this.resources = resources
        this.accountHeaderUiState = accountHeaderUiState
    }

    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // These casts hold only for a handler built by the first constructor and invoked
                // with a LazyListScope; any other argument throws ClassCastException.
                val lazyColumnScope = p1 as LazyListScope
                val resources = resources as StringResources
                val screenActions = screenActions as WorkerScreenContentActions
                val tableUiState = tableUiState as WorkersTableUiState
                B.i.o(
                    lazyColumnScope,
                    d0.d_2(-616338677, ComposeContent(searchQuery as V.Z_2, resources, screenActions, tableUiState, 1), true)
                )
                B.i.o(lazyColumnScope, SearchSectionItems.spacer)
                // One dispatcher is built here and shared by every row renderer.
                val dispatchEvent = EventDispatcher(1, screenActions, hasResults)
                val accountHeaderUiState = accountHeaderUiState as AccountHeaderUiState
                B.i.o(lazyColumnScope, d0.d_2(523526120, ActionsHeaderContent(screenActions, 0), true))
                B.i.o(lazyColumnScope, TableSectionItems.afterActions)
                B.i.o(
                    lazyColumnScope,
                    d0.d_2(576937760, TableSectionContent(tableUiState, resources, screenActions, 0), true)
                )
                B.i.o(lazyColumnScope, TableSectionItems.afterTableHeader)
                B.i.o(
                    lazyColumnScope,
                    d0.d_2(
                        -1147904478,
                        ComposeContent(tableUiState, screenActions, accountHeaderUiState, resources, 4),
                        true
                    )
                )
                val items = tableUiState.items
                if (!items.isEmpty()) {
                    B.i.o(
                        lazyColumnScope,
                        d0.d_2(1658910659, TableSectionContent(tableUiState, resources, screenActions, 1), true)
                    )
                }
                B.i.o(lazyColumnScope, TableSectionItems.beforeRows)
                val workerItemActions = screenActions.workerItemActions
                // The row count is items.size, and the renderer receives the same list, so each
                // index it gets is in range.
                B.i.p(
                    lazyColumnScope,
                    items.size,
                    ListElementSelector(items, 0) as (Int) -> Any,
                    d0.d_2(
                        1213597275,
                        WorkerTableItemRenderer(items, resources, workerItemActions, dispatchEvent),
                        true
                    )
                )
            }
            else -> {
                val query = p1 as String
                searchQuery.value = query
                // The matches are collected only to test whether the list is empty.
                val matches = ArrayList<Any?>()
                for (item in (screenActions as List<*>)) {
                    if (p6.t_2.l0(item as String, searchQuery.value, true)) {
                        matches.add(item)
                    }
                }
                // Example: the query "rig" with one matching item, and x0 returning false for
                // "rig", gives true. No matches, or x0 returning true, gives false.
                hasResults.value = !(matches.isEmpty() || p6.m_2.x0(searchQuery.value))
                val storedFlag = (resources as Z_2<Boolean>).value
                val headerFlag = accountHeaderUiState as Z_2<Boolean>
                // The predicate runs again unless both flags are already true. If the stored flag
                // is false, the header flag is set to the predicate's result for the query, even
                // when that result is false.
                if (!storedFlag || !headerFlag.value) {
                    headerFlag.value = (tableUiState as (String) -> Boolean).invoke(query)
                }
            }
        }
    }
}
