/*
 * Fills a lazy grid with the cells of one calendar month. When invoked on a grid scope, it reads
 * the current MonthState once and sizes the grid to leading, day and trailing cells plus an
 * optional weekday row. It then registers that many items whose content is a single
 * CalendarGridItem, which carries the counts, the month snapshot and the header, click and content
 * lambdas.
 */
package app.ui.calendar

import androidx.compose.runtime.MutableState
import app.compose.LazyGridScope
import app.ui.compose.PairMapperLambda
import app.compose.LazyGridItem
import app.compose.PageInfo

class CalendarGridContent(
    val state: MutableState<MonthState>,
    val leadingCount: Int,
    val dayCount: Int,
    val trailingCount: Int,
    val header: Function3<*, *, *, Unit>,
    val selection: DateSelection,
    val scope: BtcPriceUpdater,
    val onDayClick: Function1<*, Unit>,
    val itemContent: Function1<*, Unit>,
    val footerContent: Function3<*, *, *, Unit>
) : Function1<LazyGridScope, Unit> {
    override fun invoke(lazyGrid: LazyGridScope) {
        // The state is read on each invocation, so every grid build uses the month as it is at
        // that moment, and the same snapshot goes to every cell.
        val monthState = state.value as MonthState
        // The extra 7 cells exist only when showWeekdays is on: 3 leading + 30 days + 2 trailing
        // gives 35 cells, or 42 with the weekday row.
        val footer = if (monthState.showWeekdays) 7 else 0
        val totalItems = leadingCount + dayCount + trailingCount + footer
        val sel = selection
        val ic = itemContent
        val fc = footerContent
        val hdr = header
        val sc = scope
        val clk = onDayClick
        lazyGrid.c.a(
            totalItems, LazyGridItem(
                null,
                PairMapperLambda.c,
                PageInfo.d,
                ComposableContent(
                    1828931929,
                    CalendarGridItem(
                        state,
                        footer,
                        leadingCount,
                        dayCount,
                        hdr,
                        sel,
                        monthState,
                        sc,
                        clk,
                        ic,
                        fc
                    ),
                    true
                )
            )
        )
    }
}
