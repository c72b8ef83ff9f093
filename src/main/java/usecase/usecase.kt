package usecase

import storage.SettingsStore

// The dashboard's use cases over the account API, under the names that unnamed.SingleDefinitions gives them. The tree
// doesn't say which name is which use case; they are paired in the order of the definitions and of MiningViewModel's
// names for them (app.core.SuspendCallC to J, less D, which unnamed.SingleDefinitionFactory 5 creates).
typealias PageLoader = app.core.GetBalanceUseCase
typealias PageRefresher = app.core.GetHashrateStatsUseCase
typealias PageObserver = app.core.FetchChartUseCase
typealias PageReader = app.core.GetStatsUseCase
typealias PageSubscriber = app.core.FetchChart2UseCase
typealias PageFetcher = app.core.FetchIncomeChartUseCase
typealias PageUpdater = app.core.FetchInfoBarUseCase

/** The tracker that the sign-in and sign-out tracking use cases hold (unnamed.SingleDefinitions 9); nothing calls it. */
class AnalyticsTracker

/** A use case over the settings store that only unnamed.SingleDefinitions 12 names; nothing calls it. */
class AuthStateReader(private val store: SettingsStore)
