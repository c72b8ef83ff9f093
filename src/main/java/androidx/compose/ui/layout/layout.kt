package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** OnGloballyPositionedModifierKt. */
object a_2 {
    @JvmStatic fun d(modifier: Modifier, onPositioned: (LayoutCoordinates) -> Unit): Modifier = modifier.onGloballyPositioned(onPositioned)
}
