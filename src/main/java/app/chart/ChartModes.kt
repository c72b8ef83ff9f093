package app.chart

/**
 * Which of the dashboard hashrate chart's three views is selected: 5-minute, hourly or daily points
 * (AccountRepository's h5, h1h and h1d charts, as ModeDispatch loads them).
 */
sealed interface ChartMode

object HashrateMode : ChartMode

object IncomeMode : ChartMode

object DailyMode : ChartMode
