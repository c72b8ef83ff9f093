package x6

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
