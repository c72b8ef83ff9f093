package app.ui.dashboard

/** The actions of the worker table's rows: [onDeleteClicked] removes the named workers. */
data class WorkerItemActions(
    @JvmField val onDeleteClicked: (List<String>) -> Unit,
)
