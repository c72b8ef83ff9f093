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

/** The info dialog's body: the contact form with the saved chat ID. */
class DialogBodyLambda(private val text: String, private val strings: StringResources, private val settings: NotificationSettingsActions) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else ContactFormSection(0, 8, strings, composer, settings, text, true)
    }
}

/** Restarts InfoDialog. */
class InfoDialogLambda(
    private val strings: StringResources, private val onDismiss: () -> Unit, private val settings: NotificationSettingsActions,
    private val text: String, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = InfoDialog(strings, onDismiss, settings, text, composer, updateChangedFlags(changed or 1))
}

/** Restarts LabeledTextRow. */
class LabeledTextRowLambda(
    private val name: String, private val value: String, private val flag: Boolean, private val onClick: (() -> Unit)?,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        LabeledTextRow(name, value, flag, onClick, composer, updateChangedFlags(changed or 1), defaults)
}

/** Restarts ContactFormSection. */
class ContactFormLambda(
    private val strings: StringResources, private val settings: NotificationSettingsActions, private val text: String,
    private val flag: Boolean, private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ContactFormSection(updateChangedFlags(changed or 1), defaults, strings, composer, settings, text, flag)
}
