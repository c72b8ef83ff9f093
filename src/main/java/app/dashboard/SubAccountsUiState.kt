package app.dashboard

import app.mining2.ImageQuality

data class SubAccountsUiState(
    val showHidden: Boolean,
    val items: List<Any>,
    val currentPage: Int,
    val totalPages: Int,
    val rowsPerPage: ImageQuality,
    val mainId: Long?,
    val dialogVisibility: DialogVisibility
)
