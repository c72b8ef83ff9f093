package emailflow

import androidx.compose.runtime.MutableState

/** The e-mail step's confirm button: hands the typed address on. */
class EmailDoneLambda(private val kind: Int, private val state: MutableState<Any?>, private val onDone: (String) -> Unit) : () -> Unit {
    override fun invoke() = onDone(state.value as String)
}
