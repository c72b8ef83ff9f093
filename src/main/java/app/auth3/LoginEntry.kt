/*
 * One row of sign-in history: text fields plus a LoginStatus.
 */
package app.auth3

data class LoginEntry(
    val timestamp: String,
    val ip: String,
    val browser: String,
    val device: String,
    val status: LoginStatus,
)
