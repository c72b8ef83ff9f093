/*
 * Groups the email dialog's callbacks in one data class so screens pass a single value: sending a
 * code, clearing an error, back navigation, processing a code and confirming one.
 */
package app.screen

import functions.BooleanResourceProvider
import functions.Callback
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

data class EmailDialogActions(
    @JvmField val sendCode: BooleanResourceProvider,
    @JvmField val clearError: Callback,
    @JvmField val backButtonClicked: BooleanResourceProvider,
    @JvmField val processCode: Function2<Any?, Any?, Any?>,
    @JvmField val confirmCode: Function3<Any?, Any?, Any?, Any?>,
)
