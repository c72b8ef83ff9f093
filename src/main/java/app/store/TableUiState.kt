package app.store

import app.bill.CoinType
import app.mining2.ImageQuality

data class TableUiState(
    val isLoading: Boolean = true,
    val coinTypeSortOption: CoinType = CoinType.BTC,
    val items: List<TransferItemUiState> = emptyList(),
    val currentPage: Int = 1,
    val totalPages: Int = 1,
    val rowsPerPage: ImageQuality = ImageQuality.TWENTY_FIVE
)
