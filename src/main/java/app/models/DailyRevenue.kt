package app.models

import kotlinx.serialization.Serializable

/** Daily revenue amount with its time span and unit. */
@Serializable
data class DailyRevenue(
    val count: Double,
    val hours: Int,
    val unit: String
)
