package composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda as UiComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = UiComposableLambda
typealias ComposableContent = UiComposableLambda

fun ComposableLambda(key: Int, block: Any, tracked: Boolean): UiComposableLambda = composableLambdaInstance(key, tracked, block)
fun ComposableContent(key: Int, block: Any, tracked: Boolean): UiComposableLambda = composableLambdaInstance(key, tracked, block)

/** rememberComposableLambda with an explicit composer. */
object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer): UiComposableLambda = composableLambda(composer, key, true, block)
}
