@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package u6

typealias a_2 = kotlinx.coroutines.channels.BufferOverflow
typealias e_2<E> = kotlinx.coroutines.channels.BufferedChannel<E>
typealias q_2<E> = kotlinx.coroutines.channels.ConflatedBufferedChannel<E>

/** Channel.Factory: [b] is CHANNEL_DEFAULT_CAPACITY. */
object h_2 {
    @JvmField
    val b: Int = kotlinx.coroutines.channels.Channel.CHANNEL_DEFAULT_CAPACITY
}

/** BufferedChannel's iterator: [b] is its hasNext, [c] its next. */
@Suppress("EXPOSED_PARAMETER_TYPE")
fun <E> b_2(channel: kotlinx.coroutines.channels.BufferedChannel<E>): kotlinx.coroutines.channels.ChannelIterator<E> = channel.iterator()
suspend fun kotlinx.coroutines.channels.ChannelIterator<*>.b(): Boolean = hasNext()
fun <E> kotlinx.coroutines.channels.ChannelIterator<E>.c(): E = next()
