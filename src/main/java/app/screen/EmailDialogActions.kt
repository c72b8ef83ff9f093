package app.screen

import functions.BooleanResourceProvider
import functions.Callback
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Groups the dialog's five callbacks so they travel as one value.
 */
data class EmailDialogActions(
    val sendCode: BooleanResourceProvider,
    val clearError: Callback,
    val backButtonClicked: BooleanResourceProvider,
    val processCode: Function2<Any?, Any?, Any?>,
    val confirmCode: Function3<Any?, Any?, Any?, Any?>,
)
