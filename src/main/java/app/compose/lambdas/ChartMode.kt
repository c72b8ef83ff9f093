package app.compose.lambdas

/** Which of the hashrate chart's three views is selected. */
sealed interface ChartMode

object PrimaryChartMode : ChartMode

object SecondaryChartMode : ChartMode

object TertiaryChartMode : ChartMode
