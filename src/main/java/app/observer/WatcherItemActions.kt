/*
 * Callbacks for one watcher row: copying a String and opening the delete dialog with an Int.
 */
package app.observer

data class WatcherItemActions(
    val copy: (String) -> Unit,
    val showDeleteDialog: (Int) -> Unit,
)
