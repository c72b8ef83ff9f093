package app.ui.dashboard

import app.observer.WatcherItemActions

/** A watcher card's copy button: [kind] 15 copies the value of the card's first row (the URL). */
class DeferredAction(private val kind: Int, private val actions: WatcherItemActions, private val items: List<*>) : () -> Unit {
    override fun invoke() {
        actions.copy((items[0] as Pair<*, *>).second as String)
    }
}
