@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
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

/** TopAppBarDefaults.pinnedScrollBehavior's behaviour over a remembered [state]. */
fun AppBarScrollBehavior(state: TopAppBarState, canScroll: () -> Boolean): TopAppBarScrollBehavior =
    androidx.compose.material3.PinnedScrollBehavior(state, canScroll)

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
            content = content as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
        )
    }
}
