package d7

import app.widget.CipherFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

// Okio's AsyncTimeout watchdog queue under its obfuscated names (the queue itself is CipherFactory's companion).

/** A node of the watchdog queue: [f] the next node, [g] when it times out, [e] its state, [c] its deadline. */
open class f : okio.AsyncTimeout() {
    @JvmField var f: f? = null
    @JvmField var g: Long = 0L
    @JvmField var e: Int = 0

    fun c(): Long = deadlineNanoTime()

    /** The node timed out: AsyncTimeout.timedOut. */
    fun onTimedOut() = timedOut()

    companion object {
        @JvmField val h = ReentrantLock()
        @JvmField val i: Condition = h.newCondition()
        /** How long the watchdog idles before it stops, in milliseconds ([j]) and nanoseconds ([k]). */
        @JvmField val j = 60_000L
        @JvmField val k = TimeUnit.MILLISECONDS.toNanos(j)
        /** The queue's head, while the watchdog runs. */
        @JvmField var l: f? = null
    }
}

/** The "Okio Watchdog" thread: runs each node's timedOut as it comes due, and stops when the queue has idled. */
class c_2(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            val timedOut = f.h.withLock {
                val node = CipherFactory.awaitTimeout()
                if (node === f.l) {
                    f.l = null
                    return
                }
                node
            }
            timedOut?.onTimedOut()
        }
    }
}
