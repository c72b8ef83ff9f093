package app.core

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens the Telegram bot that sends the mining alerts. */
class AccountRepository(private val context: Context) {
    fun openBot(name: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$name"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
