package app.api2

import app.models.workers.WorkersResponseData

/** An account's workers: one page of the list, the removal of workers from it, and its export. */
interface WorkerDataSource {
    suspend fun fetchWorkers(accountName: String, status: String?, page: Int, rows: Int): Result<WorkersResponseData>

    suspend fun removeWorkers(accountName: String, workers: List<String>): Result<Unit>

    /** Asks for the account's worker list by e-mail. */
    suspend fun exportWorkers(accountName: String): Result<Unit>
}

/** The worker charts' source, under the name the DI factory gives it. */
typealias WorkerStatsDataSource = ChartSource
