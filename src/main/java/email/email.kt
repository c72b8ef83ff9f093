package email

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import composable.ComposableLambda

// The e-mail dialog's step and actions under the names EdgeToEdgeImpl and app.ui2.ComposeScreensKt give them.

typealias EmailSetupStep = app.screen.EmailDialogState
typealias EmailActions = app.screen.EmailDialogActions

/** The e-mail step of the dialog (app.ui2.EmailStepContent). */
typealias AuthStep = app.screen.InputEmail

/** The e-mail dialog's composable singletons: its steps draw their own buttons, so [confirmButton] is empty. */
object EmailDialogSingletons {
    @JvmField
    val confirmButton = d0.d_2(1307467012, { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
    }, false)
}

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
        N.compose(composer) { Text(routes.appStrings().email()) }
    }, false)
}
