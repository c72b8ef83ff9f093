package app.chart

/** An axis of a line chart: how many labels it shows and the room (dp) before and after the plot. */
data class AxisConfig(
    val labelCount: Int = 5,
    val startPadding: Float = 0f,
    val endPadding: Float = 0f
) {
    companion object {
        /** copy() with a mask of the arguments to keep: bit 5 keeps [startPadding], bit 6 [endPadding]. */
        fun copyWith(axis: AxisConfig, startPadding: Float, endPadding: Float, mask: Int): AxisConfig =
            axis.copy(
                startPadding = if (mask and 32 != 0) axis.startPadding else startPadding,
                endPadding = if (mask and 64 != 0) axis.endPadding else endPadding
            )
    }
}
