@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER")

package s

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

// androidx.compose.animation.core under its obfuscated names.
typealias o_2 = AnimationVector2D
typealias c_2 = Animatable<Offset, AnimationVector2D>
typealias m_2 = AnimationState<*, *>

/** AnimationVector2D's v1 and v2. */
val AnimationVector2D.a: Float get() = v1
val AnimationVector2D.b: Float get() = v2

/** An animation state's value as a State, and its isRunning flag. */
val AnimationState<*, *>.b: androidx.compose.runtime.State<*> get() = this
var AnimationState<*, *>.f: Boolean
    get() = isRunning
    set(value) { isRunning = value }

/** Animatable.animateTo(targetValue, animationSpec) of a packed Offset. */
suspend fun animateTo(animatable: Animatable<Offset, AnimationVector2D>, targetValue: Offset, animationSpec: AnimationSpec<Offset>) =
    animatable.animateTo(targetValue, animationSpec)
