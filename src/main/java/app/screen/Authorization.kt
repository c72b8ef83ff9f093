/*
 * Immutable email-dialog state holding the email, entered code, optional error and a 2FA flag.
 */
package app.screen

data class Authorization(
    val email: String,
    val code: String,
    val error: String? = null,
    val isTwoFAAvailable: Boolean
) : EmailDialogState
