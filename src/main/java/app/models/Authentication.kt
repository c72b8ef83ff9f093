/*
 * Sign-in payload with site keys and a reCAPTCHA response, handled by AuthenticationSerializer.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable(with = AuthenticationSerializer::class)
data class Authentication(
    val email: String,
    val password: String,
    val siteKey: String,
    val siteKey2: String = "sitekey",
    val grecaptcharesponse: String?
)
