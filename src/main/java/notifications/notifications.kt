package notifications

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableStateOf
import app.locale.StringResources
import app.mining.ui.NotificationSettingsActions
import app.ui2.ContactFormSection
import app.ui2.InfoDialog
import app.ui2.LabeledTextRow
import composable.ComposableLambda
import runtime.Composer
import runtime.ComposeSetter.updateChangedFlags

// The contact form's and the info dialog's lambdas (app.ui2.ComposeScreensKt).

/** A link of the bot steps: opens the alerts bot in Telegram. */
class NotificationLambda(private val actions: NotificationSettingsActions, private val kind: Int) : (Int) -> Unit {
    override fun invoke(offset: Int) = actions.openTelegram()
}

/** The chat ID field's first value: the saved chat ID. */
class NotificationLambdaAlt(private val text: String, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf<String?>(text)
}

/** The form's Skip: closes the dialog. */
class SecondaryActionCallback(private val actions: NotificationSettingsActions, private val kind: Int) : () -> Unit {
    override fun invoke() = actions.backButtonClicked()
}

/** The copy button's icon. */
object CopyIconContent {
    @JvmField val content: ComposableLambda = composable.ComposableLambda(-1069441437, { composer: Composer, _: Int ->
        N.compose(composer) { Icon(Icons.Filled.ContentCopy, null) }
    }, false)
}

/** The info dialog's buttons: its form carries its own, so the confirm slot stays empty. */
object DialogButtons {
    @JvmField val confirm: ComposableLambda = composable.ComposableLambda(-1584012453, { _: Composer, _: Int -> }, false)
}

/** The info dialog's body: the tree's app/mining/ui/ScreenContentLambda kind 0 (the contact form under a gap). */
typealias DialogBodyLambda = app.mining.ui.ScreenContentLambda

/** Restarts InfoDialog. */
class InfoDialogLambda(
    private val strings: StringResources, private val onDismiss: () -> Unit, private val settings: NotificationSettingsActions,
    private val text: String, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = InfoDialog(strings, onDismiss, settings, text, composer, updateChangedFlags(changed or 1))
}

/** Restarts LabeledTextRow: the tree's app/mining/ui/ContentLambda kind 1. */
typealias LabeledTextRowLambda = app.mining.ui.ContentLambda

/** Restarts ContactFormSection: the tree's app/mining/ui/TextLambda kind 1. */
typealias ContactFormLambda = app.mining.ui.TextLambda
