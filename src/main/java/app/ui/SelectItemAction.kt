package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** A dropdown's item click (DropdownItemsContent kind 0): selects [item] and closes the menu. */
class SelectItemAction(
    private val item: Any?,
    private val selection: MutableState<*>,
    private val expanded: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selection as MutableState<Any?>).value = item
        (expanded as MutableState<Any?>).value = false
    }
}

/** material3 DropdownMenuItem(text, onClick) run in [composer], for DropdownItemsContent's plain invoke. */
@Suppress("UNCHECKED_CAST")
fun DropdownMenuItem(text: Any, onClick: () -> Unit, composer: Composer) = compose(composer) {
    androidx.compose.material3.DropdownMenuItem(text = text as @Composable () -> Unit, onClick = onClick)
}
