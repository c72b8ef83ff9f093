package app.mining.ui

/** One alert setting of [MiningUiState] (threshold, fluctuation, active workers): [ItemAvailability]. */
typealias PageInfo = ItemAvailability
