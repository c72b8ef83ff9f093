package app.runtime

import V.composeWith
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState

typealias UiComposer = Composer
typealias ReadableState = State<Any?>
typealias UpdatedState = State<Any?>

/** Updater.set. */
object ComposeSetter {
    @JvmStatic fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) = V.b_2.z(composer, block, value)
}

object ComposeHelpers {
    @JvmStatic fun <T, V> updateNode(composer: Composer, block: T.(V) -> Unit, value: V) = V.b_2.z(composer, block, value)

    @JvmStatic
    fun rememberUpdatedState(value: Any?, composer: Composer): State<Any?> = composeWith(composer) { rememberUpdatedState(value) }
}

/** Composer.Companion.Empty. */
object ComposerSentinel {
    @JvmField val empty: Any = Composer.Empty
}
