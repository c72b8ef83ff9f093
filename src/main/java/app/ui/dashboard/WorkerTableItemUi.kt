/*
 * Holds one worker table row: display-ready strings, a status, and whether its chart dialog is
 * shown (false by default).
 */
package app.ui.dashboard

import app.models.WorkerStatus

data class WorkerTableItemUi(
    val worker: String,
    val tenMinAverage: String,
    val hourAverage: String,
    val dayAverage: String,
    val rejectRate: String,
    val lastSubmit: String,
    val status: WorkerStatus,
    val isChartDialogShown: Boolean = false
)
