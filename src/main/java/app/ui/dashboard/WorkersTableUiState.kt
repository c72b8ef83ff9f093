package app.ui.dashboard

import androidx.compose.foundation.gestures.Orientation
import app.mining2.ChartUiState
import app.mining2.ImageQuality

data class WorkersTableUiState(
    val items: List<Any?>,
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
)
