package buttons

import androidx.compose.ui.Modifier
import app.ui2.ActionButton
import runtime.Composer
import runtime.ComposeSetter.updateChangedFlags

/** A button's onClick. */
class ClickCallback(private val kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}

/** Restarts ActionButton. */
class ActionButtonLambda(
    private val modifier: Modifier, private val text: String, private val enabled: Boolean, private val onClick: () -> Unit,
    private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ActionButton(modifier, text, enabled, onClick, composer, updateChangedFlags(changed or 1), defaults)
}
