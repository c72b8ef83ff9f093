package app.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Daily revenue amount with its time span and unit. */
@Serializable(with = DailyRevenueSerializer::class)
data class DailyRevenue(
    val count: Double,
    val hours: Int,
    val unit: String
) {
    // Used by the serializer; seenFields marks which properties were decoded.
    constructor(seenFields: Int, count: Double, hours: Int, unit: String?) : this(
        count = count.also {
            if (7 != (seenFields and 7)) throwMissingFieldException(seenFields, 7, DailyRevenueSerializer.descriptor)
        },
        hours = hours,
        unit = unit!!,
    )
}
