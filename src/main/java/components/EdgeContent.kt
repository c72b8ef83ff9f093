package components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.locale.StringResources
import app.ui2.EdgeToEdgeImpl

// The small lambdas that app.ui2.EdgeToEdgeImpl's composables remember and hand on.

/** DetailsCard's copy button ([kind] 13): hands the card's header and label/value lines to [onCopyClicked] as one text. */
class CopyClick(
    private val onCopyClicked: (String) -> Unit, private val header: String, private val list: List<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() = onCopyClicked(
        (listOf(header) + list.map { (it as Pair<*, *>).let { (label, value) -> "$label: $value" } }).joinToString("\n"),
    )
}

/** Recomposes DetailsCard ([kind] 4) with the arguments it was called with. */
class HeaderRestart(
    private val header: String, private val list: List<*>, private val onCopyClicked: (String) -> Unit,
    private val changed: Int, @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        EdgeToEdgeImpl.DetailsCard(header, list, onCopyClicked, composer, V.b_2.C(changed or 1))
}

/** The e-mail field's label ([kind] 5). */
class LabelContent(@Suppress("unused") private val kind: Int, private val strings: StringResources) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) composer.skipToGroupEnd()
        else N.Q2_2.b(strings.email(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}

/** A text field's onValueChange ([kind] 10): the new text into [state]. */
class ValueSetter(private val state: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = value
    }
}

/**
 * The e-mail dialog's title ([kind] 5): the "E-mail" label (app.screen.DialogComposables) and a
 * close button (app.screen.DefaultTextStyle's close icon) that runs [onDismiss].
 */
class DismissButtonContent(private val onDismiss: () -> Unit, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = V.composeWith(composer) {
        androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.weight(1f)) {
                app.screen.DialogComposables.dialogLambda.invoke(androidx.compose.runtime.currentComposer, 0)
            }
            androidx.compose.material3.IconButton(onClick = onDismiss) {
                app.screen.DefaultTextStyle.lambdaTwo.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
