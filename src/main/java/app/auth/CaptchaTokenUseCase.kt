package app.auth

import android.app.Application
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaAction
import logging.Logger
import mining.MiningRepository
import org.koin.core.context.GlobalContext

/**
 * Gets a reCAPTCHA token for [action] (the sign-in sends it as g_recaptcha_response). It takes what
 * unnamed.SingleDefinitions 4 hands it; the reCAPTCHA client needs the application, which Koin holds.
 */
class CaptchaTokenUseCase(private val repository: MiningRepository, private val logger: Logger) {
    @JvmName("invoke")
    suspend operator fun invoke(siteKey: String?, action: RecaptchaAction?, timeout: Long?): Result<String> =
        runCatching {
            val client = Recaptcha.fetchClient(GlobalContext.get().get<Application>(), siteKey ?: SITE_KEY)
            client.execute(action ?: RecaptchaAction.LOGIN, timeout ?: 10_000L).getOrThrow()
        }

    companion object {
        const val SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
    }
}
