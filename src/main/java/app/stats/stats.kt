package app.stats

// The two use cases over the statistics source (the bills and the statement by e-mail), under the names that
// unnamed.SingleDefinitionFactory 17 and 18 give them.
typealias GetStatsUseCase = app.data.BillRepository
typealias GetStatsHistoryUseCase = app.data.BillLocalSource
