/*
 * Snapshot of the watchers screen: the items on the current page, the paging position, the
 * rows-per-page choice and the visible dialog.
 */
package app.observer

import app.mining2.ImageQuality

data class WatchersUiState(
    val items: List<WatcherTableItem>,
    val currentPage: Int,
    val totalPages: Int,
    val rowsPerPage: ImageQuality,
    val dialogVisibility: DialogVisibility,
)
