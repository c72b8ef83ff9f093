package app.api2

import app.models.workers.WorkersResponseData

/** An account's workers: one page of the list, and the removal of workers from it. */
interface WorkerDataSource {
    suspend fun fetchWorkers(accountName: String, status: String?, page: Int, rows: Int): Result<WorkersResponseData>

    suspend fun removeWorkers(accountName: String, workers: List<String>): Result<Unit>
}

/** The worker charts' source, under the name the DI factory gives it. */
typealias WorkerStatsDataSource = ChartSource
