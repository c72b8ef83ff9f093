/*
 * Creates Cipher instances by transformation name, with or without an explicit provider. The
 * companion keeps a timeout queue of d7.f nodes as a singly linked list behind the shared head
 * d7.f.l, sorted by the absolute time in g. scheduleTimeout takes the lock d7.f.h, starts the
 * daemon watchdog thread on first use, and inserts a node. awaitTimeout either waits on d7.f.i or
 * unlinks and returns an expired first node; it takes no lock itself.
 */
package app.widget

import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock

import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import kotlin.concurrent.withLock

class CipherFactory : Y5.g_2<Y5.f>, o3.l_2 {
    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun b(transformation: String, provider: Provider?): Any =
        if (provider == null) Cipher.getInstance(transformation) else Cipher.getInstance(transformation, provider)

    companion object {
        // Inserts the node into the watchdog queue, ordered by remaining time.
        @JvmStatic
        fun scheduleTimeout(node: d7.f, timeoutNanos: Long, hasDeadline: Boolean) {
            val lock: ReentrantLock = d7.f.h
            lock.withLock {
                // The head node and the watchdog thread are created lazily, only on the first
                // scheduling call; as a daemon, the thread does not keep the JVM running.
                if (d7.f.l == null) {
                    d7.f.l = d7.f()
                    val watchdog: Thread = d7.c_2("Okio Watchdog")
                    watchdog.isDaemon = true
                    watchdog.start()
                }
                val now = System.nanoTime()
                // Chooses the absolute time: with both a timeout and a deadline the sooner one
                // wins, so timeoutNanos 5000 with node.c() minus now at 3000 gives g = now + 3000;
                // a zero timeout without a deadline throws AssertionError.
                if (timeoutNanos != 0L && hasDeadline) {
                    node.g = Math.min(timeoutNanos, node.c() - now) + now
                } else if (timeoutNanos != 0L) {
                    node.g = timeoutNanos + now
                } else {
                    if (!hasDeadline) {
                        throw AssertionError()
                    }
                    node.g = node.c()
                }
                val remainingNanos = node.g - now
                var previous: d7.f = d7.f.l!!
                var next: d7.f?
                while (true) {
                    next = previous.f
                    if (next == null || remainingNanos < next.g - now) {
                        break
                    }
                    previous = next
                }
                node.f = next
                previous.f = node
                // Signals only when the node became first, since awaitTimeout computes its wait
                // from the first node and that wait has just become shorter.
                if (previous === d7.f.l) {
                    d7.f.i.signal()
                }
            }
        }

        // Returns the head node after an idle period, the timed-out node, or null when still waiting.
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitTimeout(): d7.f? {
            val head: d7.f = d7.f.l!!
            val first = head.f
            // With an empty queue it waits up to d7.f.j milliseconds, then returns the head only
            // if the queue is still empty and at least d7.f.k nanoseconds have passed.
            if (first == null) {
                val start = System.nanoTime()
                d7.f.i.await(d7.f.j, TimeUnit.MILLISECONDS)
                return if (d7.f.l!!.f == null && System.nanoTime() - start >= d7.f.k) d7.f.l else null
            }
            val now = System.nanoTime()
            val waitNanos = first.g - now
            // A null result after a timed wait means nothing is confirmed expired yet, so the
            // queue is read again on the next call instead of assuming the first node is due.
            if (waitNanos > 0L) {
                d7.f.i.await(waitNanos, TimeUnit.NANOSECONDS)
                return null
            }
            // Unlinks the expired first node and clears its link, so the node leaves the queue
            // before it is returned.
            d7.f.l!!.f = first.f
            first.f = null
            first.e = 2
            return first
        }
    }
}
