package composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as UiComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableBlock = (Composer, Int) -> Any?

/** ComposableLambdaImpl(key, block, tracked): hands every call on to the runtime's own lambda. */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) : UiComposableLambda by composableLambdaInstance(key, tracked, block)

class ComposableContent(key: Int, block: Any, tracked: Boolean) : UiComposableLambda by composableLambdaInstance(key, tracked, block)

/** rememberComposableLambda with an explicit composer. */
object ComposableLambdas {
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): UiComposableLambda = composableLambda(composer, key, true, block)
}
