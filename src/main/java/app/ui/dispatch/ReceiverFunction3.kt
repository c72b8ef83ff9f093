package app.ui.dispatch

import kotlin.coroutines.CoroutineContext

/**
 * Bound three-argument callbacks selected by [kind]. Kind 0 wraps the view's density, the given
 * size and draw block and hands them with the view to `Q.a`; kinds 1 and 2 pass an element and a
 * coroutine context to the receiving channel's callback, kind 2 unwrapping a channel result first.
 */
internal class ReceiverFunction3(private val kind: Int, private val receiver: Any?) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // The cast succeeds only for null, so a non-null first argument throws.
            p1 as Nothing?
            val ks = (p2 as n0.e_2).a
            @Suppress("UNCHECKED_CAST")
            val c = p3 as (Any?) -> Unit
            with((receiver as WorkerFilter).getContext().resources) {
            Q.a.a(receiver, null, k0.b_2(c1.d_2(displayMetrics.density, configuration.fontScale), ks, c))
        } }
        1 -> {
            val context = p3 as CoroutineContext
            // Throws NullPointerException when the receiver's callback is null.
            val callback = (receiver as u6.e_2<*>).b!!
            x6.a_2.a(callback, p2, context)
            Unit
        }
        else -> {
            // Kind 2 unwraps the channel result before it is handed on; kind 1 passes the element
            // as given.
            val result = (p2 as u6.l_2<*>).a
            val context = p3 as CoroutineContext
            val callback = (receiver as u6.e_2<*>).b!!
            // Throws NullPointerException when the unwrapped result is null.
            x6.a_2.a(callback, u6.l_2.a(result)!!, context)
            Unit
        }
    }
}
