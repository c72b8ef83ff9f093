package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as UiComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** rememberComposableLambda with an explicit composer. */
object ComposableLambdas {
    @JvmStatic fun lambda(key: Int, block: Any, composer: Composer): UiComposableLambda = composableLambda(composer, key, true, block)
    @JvmStatic fun remember(key: Int, block: Any, composer: Composer): UiComposableLambda = composableLambda(composer, key, true, block)
}

/** ComposableLambdaImpl(key, block, tracked): hands every call on to the runtime's own lambda. */
class ComposableContent(key: Int, block: Any, tracked: Boolean) : UiComposableLambda by composableLambdaInstance(key, tracked, block)
