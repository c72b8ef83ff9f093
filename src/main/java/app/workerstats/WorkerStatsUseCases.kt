package app.workerstats

import app.api2.WorkerStatsDataSource

/** A worker's hashrate chart in 5-minute points. */
class GetWorkerStatsUseCase(private val dataSource: WorkerStatsDataSource) {
    suspend operator fun invoke(workerName: String) = dataSource.fetchH5Stats(workerName).getOrThrow()
}

/** A worker's hashrate chart in hourly points. */
class GetWorkerStatsHistoryUseCase(private val dataSource: WorkerStatsDataSource) {
    suspend operator fun invoke(workerName: String) = dataSource.fetchH1hStats(workerName).getOrThrow()
}
