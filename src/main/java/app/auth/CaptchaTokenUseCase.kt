package app.auth

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction

/** Gets a reCAPTCHA token for [action] (the sign-in sends it as g_recaptcha_response). */
class CaptchaTokenUseCase(private val application: Application) {
    @JvmName("invoke")
    suspend operator fun invoke(siteKey: String?, action: RecaptchaAction?, timeout: Long?): Result<String> =
        runCatching {
            val client = Recaptcha.fetchClient(application, siteKey ?: SITE_KEY)
            client.execute(action ?: RecaptchaAction.LOGIN, timeout ?: 10_000L).getOrThrow()
        }

    companion object {
        const val SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
    }
}
