package app.workers

import app.api2.WorkerDataSource
import app.models.workers.WorkerData
import app.ui.dashboard.WorkerSort

/** One page of an account's workers; [status] null for all of them. */
class GetWorkerDetailsUseCase(private val dataSource: WorkerDataSource) {
    suspend operator fun invoke(accountName: String, status: String?, page: Int, rows: Int) =
        dataSource.fetchWorkers(accountName, status, page, rows).getOrThrow()
}

/** Removes the named workers from an account's list. */
class GetWorkerChartUseCase(private val dataSource: WorkerDataSource) {
    suspend fun load(accountName: String, workers: List<Any?>) =
        dataSource.removeWorkers(accountName, workers.map { it.toString() }).getOrThrow()
}

/** The workers whose name contains the search text. */
class WorkerListFilter {
    operator fun invoke(workers: List<WorkerData>, query: String?): List<WorkerData> =
        if (query.isNullOrBlank()) workers else workers.filter { it.wname.contains(query.trim(), ignoreCase = true) }
}

/** The workers in the order of the chosen column. */
class WorkerListSorter {
    operator fun invoke(workers: List<WorkerData>, sort: WorkerSort): List<WorkerData> = when (sort) {
        WorkerSort.WORKER -> workers.sortedBy { it.wname.lowercase() }
        WorkerSort.TEN_MIN_AVERAGE -> workers.sortedByDescending { it.h10m * Math.pow(1000.0, it.h10mPower.toDouble()) }
        WorkerSort.HOUR_AVERAGE -> workers.sortedByDescending { it.h1h * Math.pow(1000.0, it.h1hPower.toDouble()) }
        WorkerSort.DAY_AVERAGE -> workers.sortedByDescending { it.h1d * Math.pow(1000.0, it.h1dPower.toDouble()) }
        WorkerSort.REJECT_RATE -> workers.sortedByDescending { it.rejectRate }
        WorkerSort.LAST_SUBMIT -> workers.sortedByDescending { it.lastSubmit }
    }
}

/** Asks for the list of an account's workers by e-mail (the Workers screen's export). */
class GetWorkersUseCase(private val dataSource: WorkerDataSource) {
    suspend operator fun invoke(accountName: String) = dataSource.exportWorkers(accountName).getOrThrow()
}
