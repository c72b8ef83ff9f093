package handlers

import androidx.compose.runtime.MutableState

/** A confirm button's click ([kind] 5 and 6): hands the text of [state] to [onSubmit]. */
class StateCallback(@Suppress("unused") private val kind: Int, private val state: MutableState<*>, private val onSubmit: (String) -> Unit) : () -> Unit {
    override fun invoke() = onSubmit(state.value as String)
}

/** A setup step's two-argument action ([kind] 1): setup.SetupActions' onPick. */
class ClickHandler(@Suppress("unused") private val kind: Int, private val actions: setup.SetupActions, @Suppress("unused") private val step: Any?) :
    (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) = actions.onPick(first, second)
}
