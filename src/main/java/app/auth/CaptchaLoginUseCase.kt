package app.auth

import app.auth4.PageService
import app.models.LoginOutcome

/** Signs in with e-mail, password and a reCAPTCHA token: POST api/v1/login. */
class CaptchaLoginUseCase(private val pageService: PageService) {
    @JvmName("invoke")
    suspend operator fun invoke(email: String?, password: String?, captchaToken: String?, siteKey: String?): Result<LoginOutcome> =
        pageService.login(email ?: "", password ?: "", otp = captchaToken ?: "", pin = siteKey ?: "")
}
