package dialogs

import androidx.compose.runtime.MutableState

/** The onValueChange of the settings text fields: stores the typed text in [state] (kinds 19 and 20). */
class TextUpdater(private val state: Any?, private val kind: Int) : (String) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<Any?>).value = text
    }
}
