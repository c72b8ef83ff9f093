package app.ui.dashboard

/** Everything the dashboard shows. */
typealias DashboardUiStates = app.mining2.DashboardUiState
