package app.screen

import functions.BooleanResourceProvider
import functions.Callback
import functions.Function2
import functions.Function3

/**
 * Groups the dialog's five callbacks so they travel as one value.
 */
data class EmailDialogActions(
    val sendCode: BooleanResourceProvider,
    val clearError: Callback,
    val backButtonClicked: BooleanResourceProvider,
    val processCode: Function2,
    val confirmCode: Function3,
)
