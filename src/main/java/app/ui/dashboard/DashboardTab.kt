package app.ui.dashboard

/** The worker list's tabs: every worker, or only those online or offline. */
enum class DashboardTab(val status: String?) {
    ALL(null),
    ONLINE("online"),
    OFFLINE("offline"),
}

/** The selected tab, as the table state names it. */
typealias RequestBody = DashboardTab

/** The column the worker list is sorted by. */
enum class WorkerSort {
    WORKER,
    TEN_MIN_AVERAGE,
    HOUR_AVERAGE,
    DAY_AVERAGE,
    REJECT_RATE,
    LAST_SUBMIT,
}

/** What asked for a reload of the worker list: a search (or a removal) starts again from the first page. */
sealed interface LoadTrigger

object SearchTrigger : LoadTrigger

/** A reload of the current page; each one is a new value, so that none is taken for a repeat. */
class ReloadTrigger : LoadTrigger

/** The tab as the list's menu names it. */
typealias Item = DashboardTab
typealias MenuEntry = DashboardTab
