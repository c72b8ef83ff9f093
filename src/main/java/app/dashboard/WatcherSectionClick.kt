package app.dashboard

import app.observer.WatcherItemActions

/** A watcher card's delete button: asks to delete the watcher [index]. */
class WatcherSectionClick(private val actions: WatcherItemActions, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        actions.showDeleteDialog(index)
    }
}
