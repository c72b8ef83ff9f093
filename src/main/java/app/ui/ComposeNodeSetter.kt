package app.ui

import androidx.compose.runtime.MutableState

/**
 * The Workers header row's onGloballyPositioned callback (app/ui/ComposeContent.kt kind 1, over the screen's search
 * text, as kind 4). The tree tells nothing of what it records from the row's coordinates, so it leaves the state as it is.
 */
class ComposeNodeSetter(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {}
}
