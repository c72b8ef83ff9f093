package email

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import app.locale.EnglishStrings
import composable.ComposableLambda
import runtime.Composer

// The e-mail step of the profile's e-mail change (app.ui2.EmailStepContent).

typealias AuthStep = app.signin.EmailEntryStep

/** The e-mail field's onValueChange: keeps the text and clears the step's error. */
class EmailChangedCallback(private val clearError: () -> Unit, private val state: MutableState<Any?>, private val kind: Int) : (String) -> Unit {
    override fun invoke(text: String) {
        state.value = text
        clearError()
    }
}

object EmailFieldDefaults {
    /** The e-mail field's label. */
    @JvmField val label: ComposableLambda = composable.ComposableLambda(-1950405186, { composer: Composer, _: Int ->
        N.compose(composer) { Text(EnglishStrings.INSTANCE.email()) }
    }, false)
}
