/*
 * Groups the callbacks the watchers screen hands down: paging and rows-per-page changes, opening
 * and closing dialogs, deletion, and the nested row and create-dialog action sets.
 */
package app.observer

import app.mining2.ImageQuality
import app.ui.CreateWatcherDialogActions

data class WatchersActions(
    val onRowsPerPageChange: (ImageQuality) -> Unit,
    val onPageSelected: (Int) -> Unit,
    val showCreatingWatcherDialog: () -> Unit,
    val watcherItemActions: WatcherItemActions,
    val createWatcherDialogActions: CreateWatcherDialogActions,
    val closeDialog: () -> Unit,
    val deleteWatcher: (Int) -> Unit,
)
