package buttons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui2.ActionButton
import app.ui2.EdgeToEdgeImpl
import runtime.ComposeSetter.updateChangedFlags

/** Recomposes EdgeToEdgeImpl.PrimaryButton ([kind] 1) with the arguments it was called with. */
class ButtonRestart(
    private val modifier: Modifier, private val text: String, private val enabled: Boolean, private val onClick: () -> Unit,
    private val changed: Int, private val defaults: Int, @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        EdgeToEdgeImpl.PrimaryButton(modifier, text, enabled, onClick, composer, V.b_2.C(changed or 1), defaults)
}

/** A button's click: runs [onClick] ([kind] 1). */
class ClickHandler(@Suppress("unused") private val kind: Int, private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}

/** The same click under the name app.ui2.ComposeScreensKt's ActionButton gives it. */
typealias ClickCallback = ClickHandler

/** Restarts app.ui2.ActionButton. */
class ActionButtonLambda(
    private val modifier: Modifier, private val text: String, private val enabled: Boolean, private val onClick: () -> Unit,
    private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        ActionButton(modifier, text, enabled, onClick, composer, updateChangedFlags(changed or 1), defaults)
}
