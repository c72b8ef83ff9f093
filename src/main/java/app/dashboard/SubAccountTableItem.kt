/*
 * Holds one sub-account table row: id, name, note, text-formatted balance and hashrate, worker
 * status, flags.
 */
package app.dashboard

data class SubAccountTableItem(
    val id: Int,
    val accountName: String,
    val note: String,
    val btcRevenueBalance: String,
    val workerStatus: WorkerStatuses,
    val hashrate: String,
    val isMain: Boolean,
    val isHidden: Boolean,
    val isCurrent: Boolean
)
