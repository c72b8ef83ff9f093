/*
 * Fills a lazy list for one of two screens, chosen by mode. Each branch adds, in this sequence, a
 * balance-progress item, a prebuilt header, a content block, a first settings row, a divider and
 * then the remaining rows. The rows are RowItemLambda instances that share the same strings,
 * actions and ui state and differ only in their row mode, so RowItemLambda decides what each row
 * shows. Every entry built here is wrapped in ComposableContent with its own fixed integer key.
 */
package app.mining.ui

import ui.ContentBlockLambda
import app.composable.ComposableContent
import app.lazy.ListContentScope
import app.lazy.*
import app.locale.StringResources
import app.workerlist.WorkerListItems
import kotlin.jvm.functions.Function1

class LazyListBuilderLambda(
    val mode: Int,
    val items: StringResources,
    val actions: MiningActions,
    val viewModel: MiningUiState,
) : Function1<ListContentScope, Unit> {

    override fun invoke(scope: ListContentScope) {
        when (mode) {
            // Mode 0 uses the mining list's header and divider and content block 2. Row 0 sits
            // above the divider and rows 1 to 4 below it, and the state item is built in mode 0.
            0 -> {
                val stateItem = StateItemLambda(viewModel, items, 0)
                scope.item(ComposableContent(1500473079, stateItem, true))
                scope.item(MiningListItems.headerItem)
                val contentBlock = ContentBlockLambda(2, items)
                scope.item(ComposableContent(2038156335, contentBlock, true))
                val rowState = actions
                val row0 = RowItemLambda(0, items, rowState, viewModel)
                scope.item(ComposableContent(232653040, row0, true))
                scope.item(MiningListItems.dividerItem)
                val row1 = RowItemLambda(1, items, rowState, viewModel)
                scope.item(ComposableContent(916613746, row1, true))
                val row2 = RowItemLambda(2, items, rowState, viewModel)
                scope.item(ComposableContent(-888889549, row2, true))
                val row3 = RowItemLambda(3, items, rowState, viewModel)
                scope.item(ComposableContent(1600574452, row3, true))
                val row4 = RowItemLambda(4, items, rowState, viewModel)
                scope.item(ComposableContent(-204928843, row4, true))
            }
            else -> {
                // Any mode other than 0 lands here. It uses the worker list's header and divider
                // and content block 4. Row 5 sits above the divider and rows 6 to 8 below it, and
                // the state item is built in mode 1.
                val stateItem = StateItemLambda(viewModel, items, 1)
                scope.item(ComposableContent(1515218980, stateItem, true))
                scope.item(WorkerListItems.headerItem)
                val contentBlock = ContentBlockLambda(4, items)
                scope.item(ComposableContent(-1457912996, contentBlock, true))
                val rowState = actions
                val row5 = RowItemLambda(5, items, rowState, viewModel)
                scope.item(ComposableContent(-1852316835, row5, true))
                scope.item(WorkerListItems.dividerItem)
                val row6 = RowItemLambda(6, items, rowState, viewModel)
                scope.item(ComposableContent(1653842783, row6, true))
                val row7 = RowItemLambda(7, items, rowState, viewModel)
                scope.item(ComposableContent(1259438944, row7, true))
                val row8 = RowItemLambda(8, items, rowState, viewModel)
                scope.item(ComposableContent(865035105, row8, true))
            }
        }
    }

}
