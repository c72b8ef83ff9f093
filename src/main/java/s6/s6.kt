package s6

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

typealias D_2 = CoroutineScope
typealias EventSink = CoroutineScope
typealias z_2 = CoroutineDispatcher
typealias i0_2 = Job
typealias m_2 = kotlinx.coroutines.CancellableContinuation<Any?>
typealias s_2 = kotlinx.coroutines.Deferred<Any?>
typealias t_2 = kotlinx.coroutines.CompletableDeferred<Any?>

/** BuildersKt: [B] is launch with the default-argument mask (1 = context, 2 = start). */
object F_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun B(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit
        )
}

/** Job's context key. */
object A_2 {
    @JvmField
    val b: CoroutineContext.Key<Job> = Job
}

/** Dispatchers: [a] is Dispatchers.IO. */
object P {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.IO
}


typealias a_2 = kotlin.coroutines.Continuation<*>

/** The receiver of ValueActionRouter kind 22, handed a failure; nothing in the build creates one. */
interface l0_2 {
    fun k(cause: Throwable)
}
