package app.options

import androidx.compose.runtime.MutableState

/** A dropdown's option click (app/ui/DropdownItemsContent.kt kind 1): selects [value] and closes the menu. */
class OptionClickAction(
    private val selection: MutableState<*>,
    private val value: Int,
    private val kind: Int,
    private val expanded: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selection as MutableState<Any?>).value = value
        (expanded as MutableState<Any?>).value = false
    }
}
