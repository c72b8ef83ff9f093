package context

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** EmptyCoroutineContext. */
object EmptyContext {
    val instance: CoroutineContext = EmptyCoroutineContext
}
