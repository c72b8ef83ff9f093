package flows

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import v6.N_2

/** MutableStateFlow() and MutableSharedFlow() with the default-argument mask. */
object FlowFactories {
    @JvmStatic
    fun stateFlow(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    @JvmStatic
    fun sharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow?, mask: Int): MutableSharedFlow<Any?> =
        N_2.a(replay, extraBufferCapacity, onBufferOverflow, mask)
}
