package overview

typealias PaymentsActions = app.dashboard.SubAccountsActions
typealias PaymentsUiState = app.dashboard.SubAccountsUiState
