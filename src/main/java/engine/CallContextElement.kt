package engine

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine context element that keeps the [callContext].
 */
class CallContextElement(val callContext: CoroutineContext) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<CallContextElement>
}
