@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package support

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import runtime.Composer

// material3's pinned app-bar behaviour, Saver, the autofill hint and OutlinedButton under invented names.

/**
 * The pinned app-bar behaviour of TopAppBarDefaults.pinnedScrollBehavior over a remembered [state] (material3's own
 * class is private): the bar stays, and the content's scroll offset is kept in [state] while [canScroll].
 */
class AppBarScrollBehavior(override val state: TopAppBarState, private val canScroll: () -> Boolean) : TopAppBarScrollBehavior {
    override val isPinned: Boolean = true
    override val snapAnimationSpec: androidx.compose.animation.core.AnimationSpec<Float>? = null
    override val flingAnimationSpec: androidx.compose.animation.core.DecayAnimationSpec<Float>? = null
    override val nestedScrollConnection = object : androidx.compose.ui.input.nestedscroll.NestedScrollConnection {
        override fun onPostScroll(
            consumed: androidx.compose.ui.geometry.Offset, available: androidx.compose.ui.geometry.Offset,
            source: androidx.compose.ui.input.nestedscroll.NestedScrollSource,
        ): androidx.compose.ui.geometry.Offset {
            if (!canScroll()) return androidx.compose.ui.geometry.Offset.Zero
            if (consumed.y == 0f && available.y > 0f) state.contentOffset = 0f else state.contentOffset += consumed.y
            return androidx.compose.ui.geometry.Offset.Zero
        }
    }
}

typealias ComposeLambdaHolder = Saver<Any?, Any>

/** Saver(save, restore); [kind] is the index of the class in its merged form. */
fun ComposeLambdaHolder(kind: Int, save: (Any?, Any?) -> Any?, restore: (Any?) -> Any?): ComposeLambdaHolder =
    Saver<Any?, Any>({ value: Any? -> save(this, value) }, { restore(it) })

object Shared {
    /** The hints of an autofill content type. */
    @JvmStatic fun hintSetOf(hint: String): Set<String> = setOf(hint)

    /** material3 OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    @JvmStatic
    fun outlinedButton(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape, border: BorderStroke?, colors: ButtonColors,
        contentPadding: androidx.compose.foundation.layout.PaddingValues?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = N.compose(composer) {
        OutlinedButton(
            onClick, modifier, enabled, shape, colors, border = border,
            contentPadding = contentPadding ?: androidx.compose.material3.ButtonDefaults.ContentPadding,
            // A ComposableLambda is a Function2 first: Kotlin's checked cast to a receiver lambda (arity 3) refuses it
            content = { (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0) },
        )
    }
}
