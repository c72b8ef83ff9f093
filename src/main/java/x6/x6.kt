@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x6

import kotlinx.coroutines.internal.resumeCancellableWith

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** The thread context elements of [a] with the values they replaced; [d] counts them. */
class v_2(@JvmField val a: CoroutineContext, size: Int) {
    @JvmField
    val b = arrayOfNulls<Any?>(size)

    @JvmField
    val c = arrayOfNulls<ThreadContextElement<*>>(size)

    @JvmField
    var d = 0
}

/** DispatchedContinuation's resumeCancellableWith: [j] resumes with a success value. */
object a_2 {
    @JvmStatic
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun <T> j(continuation: kotlin.coroutines.Continuation<T>, value: T) = continuation.resumeCancellableWith(Result.success(value))
}
