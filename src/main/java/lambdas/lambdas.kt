package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as UiComposableLambda
import androidx.compose.runtime.internal.composableLambda



/** rememberComposableLambda with an explicit composer. */
object ComposableLambdas {
    @JvmStatic fun lambda(key: Int, block: Any, composer: Composer): UiComposableLambda = composableLambda(composer, key, true, block)
}
