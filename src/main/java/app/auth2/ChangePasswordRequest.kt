/*
 * Request body for a password change: current and new passwords plus an optional two-factor code.
 */
package app.auth2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = ChangePasswordRequestSerializer::class)
data class ChangePasswordRequest(
    val password: String,

    @SerialName("new_password")
    val newPassword: String,

    @SerialName("otp_2fa")
    val otp: String?
)
