package app.handlers

import androidx.compose.runtime.MutableState

/** A click that flips a boolean state; [kind] 26 is the drawer's settings header (expand or collapse). */
class StateAction(private val state: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = !(state.value as Boolean)
    }
}
