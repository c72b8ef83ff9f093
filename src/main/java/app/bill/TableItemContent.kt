/*
 * Renders one control row of the bill table, chosen by arity. With 0 it puts the bill-type
 * selector and b0_2.b side by side with equal weight. With 1 it shows the date range selector
 * wired to the from, to and clear callbacks. Any other value puts the page size selector and the
 * page navigator at opposite ends of a row. All displayed values come from the UI state passed in.
 */
package app.bill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.b0_2
import app.locale.StringResources
import app.ui.pager.PageNavigator
import app.ui.pagesize.PageSizeSelector
import app.ui.selectors.BillTypeSelector
import app.ui.selectors.DateRangeSelector

/**
 * Lays out one item of the bill table: 0 the sort controls, 1 the date range, other values the pagination.
 */
class TableItemContent(
    private val uiState: BillTableUiState,
    private val table: StringResources,
    private val callbacks: BillActions,
    private val arity: Int,
) {
    /**
     * Fixes arity to 1, so it always builds the date range row; only its parameter order differs
     * from the primary constructor.
     */
    constructor(
        table: StringResources,
        uiState: BillTableUiState,
        callbacks: BillActions,
    ) : this(uiState, table, callbacks, 1)

    @Composable
    fun Content() {
        when (arity) {
            0 -> {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val billSortModifier = Modifier.weight(1f)
                    // remember keyed on callbacks keeps the same CallbackLambda across
                    // recompositions until a different callbacks object arrives; arity 0 routes
                    // selections to onBillSortClicked.
                    val onBillSortClicked = remember(callbacks) { CallbackLambda(callbacks, 0) }
                    BillTypeSelector(billSortModifier, uiState.billType, table, onBillSortClicked)

                    val coinSortModifier = Modifier.weight(1f)
                    // Arity 1 routes selections to onCoinSortClicked.
                    val onCoinSortClicked = remember(callbacks) { CallbackLambda(callbacks, 1) }
                    b0_2.b(coinSortModifier, uiState.coinTypeSortOption, table, onCoinSortClicked)
                }
            }

            1 -> {
                val dateRange = uiState.dateRange
                DateRangeSelector(
                    table,
                    dateRange.from,
                    dateRange.to,
                    callbacks.onFromClick,
                    callbacks.onToClick,
                    callbacks.onClearClick,
                )
            }

            else -> {
                Row(
                    modifier = Modifier.padding(start = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PageSizeSelector(uiState.rowsPerPage, table, callbacks.onRowsPerPageChange)
                    PageNavigator(uiState.currentPage, uiState.totalPages, callbacks.onPageSelected)
                }
            }
        }
    }
}
