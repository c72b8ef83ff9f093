package app.options

import androidx.compose.runtime.MutableState
import app.ui.SelectItemAction

/** A dropdown's option click (app/ui/DropdownItemsContent.kt kind 1): selects [value] and closes the menu, as app.ui.SelectItemAction does. */
fun OptionClickAction(selection: MutableState<*>, value: Int, kind: Int, expanded: MutableState<*>): () -> Unit =
    SelectItemAction(value, selection, expanded, kind)
