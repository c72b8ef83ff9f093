/*
 * Emits the rows of a dropdown inside a ColumnScope, one DropdownMenuItem per element of items.
 * Kind 0 treats items as ItemKind values labelled through AccountSectionLambda, and any other kind
 * treats them as numbers labelled through ScaffoldLambda. Each row remembers a click action keyed
 * on its element and built over selection and expandedState.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.locale.StringResources
import app.mining.ui.ScaffoldLambda
import app.options.OptionClickAction

class DropdownItemsContent(
    @JvmField val items: List<*>,
    @JvmField val model: StringResources,
    @JvmField val selection: MutableState<*>,
    @JvmField val expandedState: MutableState<*>,
    @JvmField val kind: Int
) : Function3<ColumnScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // On a skip the rows from the last pass stay as they were.
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // An empty list emits no rows; each row's remember group sits inside the loop, so
                // slots are matched by row position.
                for (el in items as List<ItemKind>) {
                    val text = d0.e_2.e(-2101884151, AccountSectionLambda(0, el, model), composer)
                    composer.startReplaceableGroup(-1746271574)
                    // Keying on ordinal rebuilds the SelectItemAction when a different ItemKind
                    // lands at this position, for example after the list is reordered.
                    val changed = composer.changed(el.ordinal)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = SelectItemAction(el, selection, expandedState, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    DropdownMenuItem(
                        text = text,
                        onClick = onClick as () -> Unit,
                        composer = composer
                    )
                }
                return
            }
            else -> {
                if ((flags and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val it = items.iterator()
                while (it.hasNext()) {
                    // Every element must be a Number; toInt truncates, so 2.9 would select mode 2.
                    val mode = (it.next() as Number).toInt()
                    val text = d0.e_2.e(1018460146, ScaffoldLambda(mode, model), composer)
                    composer.startReplaceableGroup(-1746271574)
                    // As in kind 0, the OptionClickAction is rebuilt only when the mode at this
                    // row position changes.
                    val changed = composer.changed(mode)
                    var onClick = composer.rememberedValue()
                    if (changed || onClick === Composer.Empty) {
                        onClick = OptionClickAction(selection, mode, 1, expandedState)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceableGroup()
                    DropdownMenuItem(
                        text = text,
                        onClick = onClick as () -> Unit,
                        composer = composer
                    )
                }
                return
            }
        }
    }
}
