/*
 * Immutable snapshot of a paged table: its items, page position, row setting and date range.
 */
package app.mining2

data class DashboardTableUiState(
    val items: List<Any>,
    val currentPage: Int,
    val totalPages: Int,
    val rowsPerPage: ImageQuality,
    val dateRange: DateRange
)
