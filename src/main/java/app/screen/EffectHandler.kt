/*
 * Registers an OTP clipboard observer when the effect runs and hands back what is needed to undo
 * that registration. When invoked, it builds an OtpClipboardObserver from every constructor value
 * except lifecycleOwner. It registers that observer through lifecycleOwner and returns a
 * DisposalResult carrying the same lifecycle object and observer.
 */
package app.screen

import androidx.lifecycle.u_2
import androidx.lifecycle.a
import androidx.lifecycle.i
import effects.DisposalResult
import functions.BooleanResourceProvider
import platform.FocusHandler
import platform.KeyboardController
import runtime.EffectScope
import app.ui.callbacks.MutableState2
import snapshots.StateList
import java.util.ArrayList

class EffectHandler(val lifecycleOwner: u_2, val otpValueState: MutableState2, val localFocusManager: FocusHandler, val availableFocus: BooleanResourceProvider, val digitStates: ArrayList<Any>, val focusRequesters: KeyboardController, val onCodeChange: StateList): BooleanResourceProvider {
    /**
     * The argument must be an EffectScope, or the cast throws ClassCastException; nothing else is
     * read from it.
     */
    override fun invoke(p1: Any?): Any? {
        p1 as EffectScope
        // Constructor values are passed in declaration order, so otpValueState, localFocusManager,
        // availableFocus, digitStates, focusRequesters and onCodeChange must match the observer's
        // parameter order.
        val observer =
            OtpClipboardObserver(
                otpValueState,
                localFocusManager,
                availableFocus,
                digitStates,
                focusRequesters,
                onCodeChange,
            )
        val lifecycle = lifecycleOwner.i()
        lifecycle.a(observer)
        // The lifecycle and observer are the same instances used for registration above.
        return DisposalResult(8, lifecycle, observer)
    }
}
