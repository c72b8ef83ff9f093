/*
 * Request body that carries an e-mail address, a confirmation code, a password and an optional
 * otp_2fa code.
 */
package app.auth2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = EmailConfirmCodeRequestSerializer::class)
data class EmailConfirmCodeRequest(
    val email: String,

    @SerialName("otp_2fa")
    val otpTwoFa: String?,

    val code: String,
    val password: String,

)
