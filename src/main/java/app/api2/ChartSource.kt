package app.api2

import app.models.LorrinexChart

/** A worker's hashrate chart, in 5-minute or hourly points. */
interface ChartSource {
    suspend fun fetchH5Stats(workerName: String): Result<LorrinexChart>

    suspend fun fetchH1hStats(workerName: String): Result<LorrinexChart>
}
