package app.ui.dashboard

data class WorkerScreenContentActions(
    val onClickExport: () -> Unit,
    val onRowsPerPageChange: (Int) -> Unit,
    val onPageSelected: (Int) -> Unit,
    val selectTab: (DashboardTab) -> Unit,
    val onSearchClicked: (String) -> Unit,
    val onSortClicked: (Int) -> Unit,
    val workerItemActions: WorkerItemActions,
    val showChart: (WorkerTableItemUi?) -> Unit,
    val hideChartDialog: () -> Unit,
    val openFullScreenChart: (WorkerTableItemUi?) -> Unit,
    val selectChartMode: Function<Unit>
) {
    // The names the Workers header (app/ui/ComposeContent.kt kinds 1 and 4) calls them by.
    val onHeaderAction: () -> Unit get() = onClickExport
    val onItemAction: (DashboardTab) -> Unit get() = selectTab
}

// The actions under the names the list items call them by.
val WorkerScreenContentActions.onSearch: (String) -> Unit get() = onSearchClicked
val WorkerScreenContentActions.onPageChange: (Int) -> Unit get() = onPageSelected
val WorkerScreenContentActions.onSortSelected: (WorkerSort) -> Unit get() = { sort -> onSortClicked(sort.ordinal) }
