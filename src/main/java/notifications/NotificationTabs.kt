package notifications

import androidx.compose.runtime.mutableStateOf

/** The mining alerts' tab: [Idle] alerts, [Loading] report frequency, [Failed] e-mail, app.mining.ui.Placeholder Telegram. */
interface TabState

data object Idle : TabState

data object Loading : TabState

data object Failed : TabState

/** The alert settings' actions (app.mining.ui's). */
typealias NotificationActions = app.mining.ui.NotificationSettingsActions

/** The first value of a remembered text field ([kind] 3): [text], or empty. */
class InitialText(private val text: String?, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf(text.orEmpty())
}
