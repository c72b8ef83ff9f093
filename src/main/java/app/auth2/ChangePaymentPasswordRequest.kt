/*
 * Body for a payment-password change: the login password, the new payment password and an optional
 * two-factor code, sent under snake_case keys.
 */
package app.auth2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ChangePaymentPasswordRequestSerializer::class)
data class ChangePaymentPasswordRequest(
    @SerialName("login_password")
    val password: String,
    @SerialName("new_payment_password")
    val newPassword: String,
    @SerialName("otp_2fa")
    val otp: String?
)
