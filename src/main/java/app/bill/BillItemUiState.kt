package app.bill

// 账单项UI状态，用于在界面上展示单个账单的信息
data class BillItemUiState(
    val time: String,
    val coinType: CoinType,
    val billLabel: ServerKind,
    val balanceChange: String,
    val balance: String
)
