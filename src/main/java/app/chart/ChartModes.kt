package app.chart

/**
 * Which of the dashboard hashrate chart's three views is selected: 5-minute, daily or hourly points
 * (AccountRepository's h5, h1d and h1h charts, as ModeDispatch loads them).
 */
sealed interface ChartMode

object HashrateMode : ChartMode

object IncomeMode : ChartMode

object DailyMode : ChartMode
