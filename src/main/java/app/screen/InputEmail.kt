/*
 * Email-input dialog state: the email, an optional error, and a loading flag.
 */
package app.screen

data class InputEmail(
    val email: String,
    val error: String? = null,
    val isLoading: Boolean = false
    ) : EmailDialogState
