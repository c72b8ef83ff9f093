/*
 * A dialog variant for payment password setup that carries its step as a StatusSource.
 */
package app.auth3

import app.status.StatusSource

data class SetupPaymentPassword(val paymentPasswordSetupStep: StatusSource) : DialogVisibility
