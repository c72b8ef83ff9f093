package app.ui.dashboard

import androidx.compose.runtime.MutableState
import app.mining.ui.NotificationSettingsActions
import app.observer.WatcherItemActions

/**
 * A button's action, chosen by [kind]: 12 saves the Telegram chat ID typed into [second] (the contact form's Save),
 * 15 copies the value of a watcher card's first row (the URL).
 */
class DeferredAction(private val kind: Int, private val first: Any, private val second: Any) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12 -> (first as NotificationSettingsActions).saveTelegram(((second as MutableState<*>).value as String?) ?: "")
            else -> (first as WatcherItemActions).copy(((second as List<*>)[0] as Pair<*, *>).second as String)
        }
    }
}
