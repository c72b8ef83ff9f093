/*
 * Exposes a Ktor ByteReadChannel as a blocking java.io.InputStream. When the buffer is empty, a
 * read blocks the calling thread with runBlocking until at least one byte arrives or the channel
 * closes. Each read serves only bytes that are already buffered.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.stream

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.availableForRead
import io.ktor.utils.io.cancel
import kotlinx.coroutines.runBlocking
import java.io.InputStream

// kind 0 reads from a ByteReadChannel; any other kind delegates to another ChannelInputStream
class ChannelInputStream internal constructor(
    private val source: Any,
    private val kind: Int,
) : InputStream() {

    override fun read(): Int = when (kind) {
        0 -> {
            val ch = source as ByteReadChannel
            if (ch.isClosedForRead) -1
            else {
                // awaitContent returns on closure as well as on data, so the closed state is
                // checked again afterwards.
                if (ch.readBuffer.exhausted()) runBlocking { ch.awaitContent(1) }
                // Masking to 0..255 keeps a 0xFF byte from being read as the end-of-stream value
                // -1.
                if (ch.isClosedForRead) -1 else ch.readBuffer.readByte().toInt() and 0xFF
            }
        }
        else -> (source as ChannelInputStream).read()
    }

    override fun read(b: ByteArray, off: Int, len: Int): Int = when (kind) {
        0 -> {
            val ch = source as ByteReadChannel
            if (ch.isClosedForRead) -1
            else {
                if (ch.readBuffer.exhausted()) runBlocking { ch.awaitContent(1) }
                // Capping at availableForRead means the call never waits for more data. With 3
                // bytes buffered and len 10, it returns 3.
                val want = minOf(ch.availableForRead, len)
                // The third argument is an end index, not a count, so it is off plus want.
                val read = ch.readBuffer.readAtMostTo(b, off, off + want)
                when {
                    read >= 0 -> read
                    ch.isClosedForRead -> -1
                    else -> 0
                }
            }
        }
        else -> (source as ChannelInputStream).read(b, off, len)
    }

    override fun available(): Int = when (kind) {
        // Only kind 1 forwards the call. Kind 0 and any other kind report the InputStream default.
        1 -> (source as ChannelInputStream).available()
        else -> super.available()
    }

    override fun close() {
        when (kind) {
            // Closing a channel-backed stream cancels the channel. A wrapper also closes the
            // stream it wraps.
            0 -> (source as ByteReadChannel).cancel()
            else -> { super.close(); (source as ChannelInputStream).close() }
        }
    }
}
