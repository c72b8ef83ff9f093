package email

import androidx.compose.runtime.Composer

// The e-mail dialog's step and actions under the names EdgeToEdgeImpl gives them.

typealias EmailSetupStep = app.screen.EmailDialogState
typealias EmailActions = app.screen.EmailDialogActions

/** The e-mail dialog's composable singletons: its steps draw their own buttons, so [confirmButton] is empty. */
object EmailDialogSingletons {
    @JvmField
    val confirmButton: (Composer, Int) -> Unit = { composer, changed ->
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
    }
}
