/*
 * 2FA dialog callbacks: save, clear error, switch to codes, open store link, generate OTP, copy
 * key or tokens, submit and go back.
 */
package app.auth3

import h6.BooleanResourceProvider
import h6.Callback
import kotlin.jvm.functions.Function2

data class TwoFADialogActions(
    val save: BooleanResourceProvider,
    val clearError: Callback,
    val turnToCodes: Callback,
    val openAppStoreLink: Function2<*, *, *>,
    val generateOtp: Callback,
    val copyKey: BooleanResourceProvider,
    val onSubmit: BooleanResourceProvider,
    val onBackClick: BooleanResourceProvider,
    val copyTokens: BooleanResourceProvider,
)
