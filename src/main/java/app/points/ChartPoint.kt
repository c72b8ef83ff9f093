package app.points

/** One point of a chart line, in data units; [value] is its y, as the axis labels read it. */
data class ChartPoint(val x: Float, val y: Float) {
    val value: Float get() = y
}
