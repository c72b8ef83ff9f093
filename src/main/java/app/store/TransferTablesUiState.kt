package app.store

data class TransferTablesUiState(
    val selectedTab: TransferTab,
    val outgoing: TableUiState,
    val incoming: TableUiState
)
