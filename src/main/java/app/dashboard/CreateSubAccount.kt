/*
 * Event carrying an optional error message for sub-account creation.
 */
package app.dashboard

data class CreateSubAccount(
    val error: String?
) : SubAccountEvent
