package app.mining.ui

/** One alert of the notification settings (value, unit, switched on), under the name that MiningUiState uses. */
typealias PageInfo = ItemAvailability
