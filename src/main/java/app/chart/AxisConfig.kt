package app.chart

import axis.AxisProperties

/** AxisProperties.copy as the chart calls it: a copy$default mask whose clear bits 5 and 6 take the two values. */
object AxisConfig {
    fun copyWith(axis: AxisProperties, topPadding: Float, bottomPadding: Float, mask: Int): AxisProperties =
        axis.copy(
            topPadding = if (mask and 32 != 0) axis.topPadding else topPadding,
            bottomPadding = if (mask and 64 != 0) axis.bottomPadding else bottomPadding
        )
}
