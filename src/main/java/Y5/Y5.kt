@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package Y5

import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias f = CoroutineContext.Element
typealias h_2 = CoroutineContext
typealias g_2<E> = CoroutineContext.Key<E>
typealias e_2 = ContinuationInterceptor

/** EmptyCoroutineContext. */
object i {
    @JvmField
    val a: CoroutineContext = EmptyCoroutineContext
}

/** ContinuationInterceptor's key. */
object d_2 {
    @JvmField
    val a: CoroutineContext.Key<ContinuationInterceptor> = ContinuationInterceptor
}

/** CombinedContext(left, element). */
fun b_2(element: CoroutineContext.Element, left: CoroutineContext): CoroutineContext = CombinedContext(left, element)
