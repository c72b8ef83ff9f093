/*
 * Holds an immutable snapshot of everything the workers table screen draws, so any change means
 * building a new instance.
 */
package app.ui.dashboard

import androidx.compose.foundation.gestures.Orientation
import app.mining2.ChartUiState
import app.mining2.ImageQuality

/**
 * As a data class, copy() changes one field while keeping the rest, and equal fields make equal
 * snapshots.
 */
data class WorkersTableUiState(
    val items: List<WorkerTableItemUi>,
    val currentPage: Int,
    val totalPages: Int,
    val rowsPerPage: ImageQuality,
    val selectedTab: RequestBody,
    val searchQuery: String?,
    val sortSelectedValue: WorkerSort,
    val orientation: Orientation,
    val isLoading: Boolean,
    val hashrateChartUiState: ChartUiState,
    val showFullDialogButton: Boolean,
) {
    // The names the Workers header (app/ui/ComposeContent.kt kinds 1 and 4) reads them by.
    val workers: List<WorkerTableItemUi> get() = items
    val table: RequestBody get() = selectedTab
}
