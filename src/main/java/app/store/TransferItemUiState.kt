package app.store

import app.bill.ServerKind

data class TransferItemUiState(
    val time: String,
    val coinType: String,
    val billLabel: ServerKind,
    val coinAmount: String,
    val commission: String?,
    val address: String,
    val txid: String?,
    val status: AccountStatus
)
