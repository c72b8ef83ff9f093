/*
 * Holds one worker record of eleven required values, encoded and decoded through
 * WorkerDataSerializer, which maps them to snake_case keys.
 */
package app.models.workers

import kotlinx.serialization.Serializable

@Serializable(with = WorkerDataSerializer::class)
data class WorkerData(
    val h1d: Double,
    val h1dPower: Int,
    val h10m: Double,
    val h1h: Double,
    val h10mPower: Int,
    val h1hPower: Int,
    val wname: String,
    val rejectRate: Double,
    val lastSubmit: Double,
    val status: String,
    val rejectRateUnit: String
)
