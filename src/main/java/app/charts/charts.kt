package app.charts

import app.compose.lambdas.PrimaryChartMode

/** The chart mode a worker's chart opens in. */
val DefaultChartOption = PrimaryChartMode
