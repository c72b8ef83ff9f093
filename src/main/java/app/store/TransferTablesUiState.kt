package app.store

data class TransferTablesUiState(
    val selectedTab: TransferTab,
    val outgoing: TableUiState,
    val incoming: TableUiState
)

/** The transfer table's tab under the name the transfer callbacks give it. */
typealias StoreMode = TransferTab

/** The outgoing transfers of [key] for [coinType] from [page], rows per page kept. */
fun StoreViewModel.updateSettings4(key: String, page: Int, coinType: app.bill.CoinType) =
    StoreViewModel.loadOutgoing(this, key, page, 0, coinType, 4)

/** The incoming transfers of [key] for [coinType] from [page], rows per page kept. */
fun StoreViewModel.updateSettings(key: String, page: Int, coinType: app.bill.CoinType) =
    StoreViewModel.loadIncoming(this, key, page, 0, coinType, 4)
