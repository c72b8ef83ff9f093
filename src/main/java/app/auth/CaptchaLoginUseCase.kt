package app.auth

import app.models.LoginOutcome
import logging.Logger
import mining.MiningRepository

/** Signs in with e-mail, password and a reCAPTCHA token: POST api/v1/login. */
class CaptchaLoginUseCase(private val repository: MiningRepository, private val logger: Logger) {
    @JvmName("invoke")
    suspend operator fun invoke(email: String?, password: String?, captchaToken: String?, siteKey: String?): Result<LoginOutcome> =
        repository.login(email ?: "", password ?: "", otp = captchaToken ?: "", pin = siteKey ?: "")
}
