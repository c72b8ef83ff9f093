/*
 * Email-dialog state for code confirmation, with the code starting empty and no error.
 */
package app.screen

data class ConfirmCode(
    @JvmField val email: String,
    val code: String = "",
    val error: String? = null
    ) : EmailDialogState
