package app.mode

/** The dashboard chart's mode, as FunctionDispatcher kind 13 names it. */
typealias Mode = app.chart.ChartMode
