// Stand-in for the reCAPTCHA client library, which needs Google Play services and has no Robolectric
// version: fetchClient gives a client whose execute returns a made-up, non-empty token. No check
// against a real reCAPTCHA service is made; the stand-in server accepts any non-empty response.
package com.google.android.recaptcha

import android.app.Application
import java.util.UUID

object Recaptcha {
    suspend fun fetchClient(application: Application, siteKey: String): RecaptchaClient =
        RecaptchaClient(siteKey)
}

class RecaptchaClient internal constructor(private val siteKey: String) {
    suspend fun execute(action: RecaptchaAction, timeout: Long = 10_000L): Result<String> =
        Result.success("stand-in-${action.action}-$siteKey-${UUID.randomUUID()}")
}

class RecaptchaAction private constructor(val action: String) {
    companion object {
        @JvmField
        val LOGIN = RecaptchaAction("login")
    }
}
