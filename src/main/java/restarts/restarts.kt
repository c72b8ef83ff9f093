package restarts

import app.ui2.EmbeddedComposeView
import composable.ComposableContent
import runtime.Composer
import runtime.ComposeSetter.updateChangedFlags
import window.PlaceholderLayout

/** Restarts EmbeddedComposeView. */
class EmbeddedComposeViewLambda(
    private val onDismiss: () -> Unit, private val properties: PlaceholderLayout, private val content: ComposableContent,
    private val changed: Int, private val defaults: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        EmbeddedComposeView(onDismiss, properties, content, composer, updateChangedFlags(changed or 1), defaults)
}
