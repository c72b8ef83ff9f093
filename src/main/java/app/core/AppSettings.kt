package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri

/** What the mining alert settings open outside the app: the alerts bot in Telegram. */
class AppSettings(private val context: Context) {
    fun openBot(name: String) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$name")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
