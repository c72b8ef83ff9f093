package app.points

/** One point of a chart line, in data units. */
data class ChartPoint(val x: Float, val y: Float)
