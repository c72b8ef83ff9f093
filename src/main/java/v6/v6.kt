package v6

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

typealias Y_2 = MutableStateFlow<Any?>
typealias M_2 = MutableSharedFlow<Any?>

/** ReadonlyStateFlow: the read-only view of a MutableStateFlow. */
fun <T> I_2(flow: MutableStateFlow<T>): StateFlow<T> = flow.asStateFlow()
/** A flow that the view model already exposes read-only stays as it is. */
fun <T> I_2(flow: StateFlow<T>): StateFlow<T> = flow

/** ReadonlySharedFlow: the read-only view of a MutableSharedFlow. */
fun <T> H_2(flow: MutableSharedFlow<T>): SharedFlow<T> = flow.asSharedFlow()

/** Flow builders and operators. */
object N_2 {
    /** MutableSharedFlow with the default-argument mask (2 = extraBufferCapacity, 4 = onBufferOverflow). */
    @JvmStatic
    fun a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        MutableSharedFlow(
            replay,
            if (mask and 2 != 0) 0 else extraBufferCapacity,
            if (mask and 4 != 0) BufferOverflow.SUSPEND else onBufferOverflow!!
        )

    @JvmStatic
    fun b(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    suspend fun <T> g(flow: Flow<T>, collector: FlowCollector<T>) = flow.collect(collector)

    /** collect with a compiled suspend lambda (value, continuation) as the action. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> g(flow: Flow<T>, action: Function2<*, *, *>) = flow.collect { (action as suspend (T) -> Unit)(it) }

    fun <T> h(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}

/** MutableStateFlow.compareAndSet. */
fun <T> MutableStateFlow<T>.i(expect: T, update: T): Boolean = compareAndSet(expect, update)
