package model

/** A chart's point, as the axis labels read its value. */
typealias DataPoint = app.points.ChartPoint
