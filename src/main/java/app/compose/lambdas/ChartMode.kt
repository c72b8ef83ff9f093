package app.compose.lambdas

// The hashrate chart's three views, declared in app.chart (app/chart/ChartModes.kt).
typealias ChartMode = app.chart.ChartMode
typealias PrimaryChartMode = app.chart.HashrateMode
typealias SecondaryChartMode = app.chart.IncomeMode
typealias TertiaryChartMode = app.chart.DailyMode
