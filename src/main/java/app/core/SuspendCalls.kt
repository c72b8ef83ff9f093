package app.core

// The dashboard's use cases, under the names that MiningViewModel gives them.
typealias SuspendCallC = GetBalanceUseCase
typealias SuspendCallD = GetDailyHashrateAndProfitUseCase
typealias SuspendCallE = GetHashrateStatsUseCase
typealias SuspendCallF = FetchChartUseCase
typealias SuspendCallG = GetStatsUseCase
typealias SuspendCallH = FetchChart2UseCase
typealias SuspendCallI = FetchIncomeChartUseCase
typealias SuspendCallJ = FetchInfoBarUseCase
