package contact

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.locale.StringResources
import app.ui2.EdgeToEdgeImpl

// The lambdas of EdgeToEdgeImpl's e-mail input and Telegram row.

/** The e-mail input's actions: the mining alert settings' (e-mail reports). */
typealias EmailInputActions = app.mining.ui.NotificationSettingsActions

/** The e-mail input's Cancel ([kind] 1): back to the alert settings. */
class CancelClick(private val actions: EmailInputActions, @Suppress("unused") private val kind: Int) : () -> Unit {
    override fun invoke() = actions.backButtonClicked()
}

/** The e-mail input's Confirm ([kind] 1): saves the typed e-mail (and whether the input came with Cancel). */
class ConfirmClick(
    private val actions: EmailInputActions, private val showCancel: Boolean,
    private val emailState: MutableState<Any?>, @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        actions.saveEmail((emailState.value as String?).orEmpty(), showCancel)
    }
}

/** The e-mail input's first text ([kind] 0): a state holding [initialEmail]. */
class InitialEmail(private val initialEmail: String, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf<Any?>(initialEmail)
}

/** Recomposes EmailInput: the tree's app/mining/ui/TextLambda kind 0. */
typealias EmailInputRestart = app.mining.ui.TextLambda

/** Recomposes TelegramRow: the tree's app/mining/ui/RenderLambda kind 1. */
typealias TelegramRestart = app.mining.ui.RenderLambda
