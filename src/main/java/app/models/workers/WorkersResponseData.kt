/*
 * Pairs a ResponseContext with a worker list; both must be present when decoded.
 */
package app.models.workers

import app.models.ResponseContext
import kotlinx.serialization.Serializable

@Serializable(with = WorkersResponseDataSerializer::class)
data class WorkersResponseData(
    val context: ResponseContext,
    val data: List<WorkerData>
)
