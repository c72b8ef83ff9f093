/*
 * Turns a URL click into the Telegram-opening action.
 */
package app.mining.ui

private class UrlClickHandler(
    private val actions: NotificationSettingsActions,
    private val kind: Int,
) : (String) -> Unit {
    /**
     * Every kind opens Telegram; the url is not read.
     */
    override fun invoke(url: String) {
        when (kind) {
            0 -> actions.openTelegram.invoke()
            else -> actions.openTelegram.invoke()
        }
    }
}
