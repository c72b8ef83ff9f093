package app.store

import app.bill.CoinType
import app.mining2.ImageQuality

data class TransferActions(
    val onCoinFilterClicked: (CoinType) -> Unit,
    val onRowsPerPageChange: (ImageQuality) -> Unit,
    val onPageSelected: (Int) -> Unit,
)
