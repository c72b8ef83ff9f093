/*
 * Callbacks for editing 2FA, the access password and the payment password.
 */
package app.auth3

import h6.Callback

data class SecurityInfoActions(
    val onEditAuth2FaClick: Callback,
    val onEditAccessPasswordClick: Callback,
    val onEditPaymentPasswordClick: Callback,
)
