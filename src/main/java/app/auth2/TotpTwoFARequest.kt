/*
 * Request body holding one two-factor code, encoded under the key totp.
 */
package app.auth2

import kotlinx.serialization.Serializable

@Serializable(with = TotpTwoFARequestSerializer::class)
data class TotpTwoFARequest(
    val code: String
)
