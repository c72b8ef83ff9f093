package app.usecase

import android.content.Intent
import android.net.Uri
import app.locale.LocaleContext

/** Opens the Telegram chat of a user name: the side menu's Telegram entry (ValueActionRouter kind 14). */
class SessionLogoutUseCase(private val appContext: LocaleContext) {
    operator fun invoke(username: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/$username")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.context.startActivity(intent)
    }
}

class AccountDeleteUseCase
