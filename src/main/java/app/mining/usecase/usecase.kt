package app.mining.usecase

import app.mining.ApiClient

// Use cases over the mining alerts' API that only unnamed.ViewModelDefinitionFactory 21 to 24 name; nothing calls them.

class GetMiningStatsUseCase(private val apiClient: ApiClient)

class GetMiningEarningsUseCase(private val apiClient: ApiClient)

class GetMiningPayoutsUseCase(private val apiClient: ApiClient)

class GetMiningBlocksUseCase(private val apiClient: ApiClient)
