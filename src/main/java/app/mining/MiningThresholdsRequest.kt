/*
 * Holds a coin string, four Int settings and three Boolean flags; its custom serializer requires
 * every field when decoding.
 */
package app.mining

import kotlinx.serialization.Serializable

@Serializable(with = MiningThresholdsRequestSerializer::class)
data class MiningThresholdsRequest(
    val coin: String,
    val unit: Int,
    val threshold: Int,
    val fluctuation: Int,
    val activeWorkers: Int,
    val isActiveWks: Boolean,
    val isActiveThreshold: Boolean,
    val isActiveFluctuation: Boolean,
)
