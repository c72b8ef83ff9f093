/*
 * Serves two unrelated roles, chosen by the constructor. The scrolling role is built from R0_2,
 * E0_2, a d0.c_2 dispatcher and c1.c_2 density, and adds an unbounded channel of c0_2 deltas and a
 * u_2(10) tracker. The asset role is built from an Executor, an AssetCallback, a path, a File and
 * a VersionBytes entry picked by API level. The shared Any-typed fields are cast back where they
 * are used, so a method only works on an instance whose constructor stored the type it casts to.
 * In the scrolling role, scrollAndFling records a delta, folds in queued deltas, runs
 * animateScroll, then launches a fling with a tracked or derived velocity.
 */
package app.assets

import J2.u_2
import R1.T_2
import android.content.res.AssetManager
import android.os.Build
import b.j_2
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.compat2.E0_2
import v.F0_2
import v.I0_2
import v.O0_2
import v.R0_2
import v.b0_2
import v.c0_2
import v.g0_2
import v.i0_2
import v.k0_2
import v.m0_2
import v.n0_2

class AssetCache {
    /**
     * True only while animateScroll is inside its coroutineScope; the asset constructor leaves it
     * false.
     */
    @JvmField
    var busy: Boolean = false

    /**
     * Holds the R0_2 from the scrolling constructor or the Executor from the asset constructor;
     * dispatchScroll and error cast it to those types.
     */
    @JvmField
    val logicOrExecutor: Any

    /**
     * Holds E0_2 or AssetCallback; openAssetStream casts it to AssetCallback.
     */
    @JvmField
    val specOrCallback: Any

    /**
     * Set only by the asset constructor and stays null on the scrolling one.
     */
    @JvmField
    var cachePath: Any? = null

    /**
     * Holds the unbounded delta channel drained by collectLast, or the File passed to the asset
     * constructor.
     */
    @JvmField
    val channelOrFile: Any

    /**
     * Holds the d0.c_2 dispatcher that scrollAndFling casts, or the VersionBytes entry chosen
     * below.
     */
    @JvmField
    val dispatcherOrVersion: Serializable?

    @JvmField
    var density: Any? = null

    /**
     * Set only by the scrolling constructor; updateOffsets and scrollAndFling cast it to u_2.
     */
    @JvmField
    var velocityTracker: Any? = null

    constructor(scrollingLogic: R0_2, spec: E0_2, dispatcher: d0.c_2, density: c1.c_2) {
        logicOrExecutor = scrollingLogic
        specOrCallback = spec
        dispatcherOrVersion = dispatcher
        this.density = density
        // With UNLIMITED capacity, sends never suspend, so every delta waits here until
        // collectLast drains it.
        channelOrFile = Channel<c0_2>(Channel.UNLIMITED)
        velocityTracker = u_2(10)
    }

    constructor(
        assets: AssetManager,
        executor: Executor,
        callback: AssetCallback,
        cachePath: String,
        file: File,
    ) {
        busy = false
        logicOrExecutor = executor
        specOrCallback = callback
        this.cachePath = cachePath
        channelOrFile = file
        // Byte layout for the running API level; null below 24.
        dispatcherOrVersion = when {
            Build.VERSION.SDK_INT >= 31 -> VersionBytes.api31
            // API levels 28 through 30 share one layout; for example, SDK 29 gets api28.
            Build.VERSION.SDK_INT == 30 || Build.VERSION.SDK_INT == 29 || Build.VERSION.SDK_INT == 28 -> VersionBytes.api28
            Build.VERSION.SDK_INT == 27 -> VersionBytes.api27
            Build.VERSION.SDK_INT == 26 -> VersionBytes.api26
            Build.VERSION.SDK_INT == 25 || Build.VERSION.SDK_INT == 24 -> VersionBytes.api24
            else -> null
        }
    }

    /**
     * openFd fails with FileNotFoundException for assets stored compressed. Such a failure whose
     * message mentions "compressed" triggers onCompressedAsset, and any FileNotFoundException
     * yields null. Other IOExceptions propagate to the caller.
     */
    @Throws(IOException::class)
    fun openAssetStream(assetManager: AssetManager, str: String): FileInputStream? = try {
        assetManager.openFd(str).createInputStream()
    } catch (e: FileNotFoundException) {
        val message = e.message
        if (message != null && message.contains("compressed")) {
            (specOrCallback as AssetCallback).onCompressedAsset()
        }
        null
    }

    /**
     * Runs asynchronously on the executor, with a j_2 built from this instance, the code, the
     * constant 2 and data; needs the asset constructor.
     */
    fun error(code: Int, data: Serializable?) {
        (logicOrExecutor as Executor).execute(j_2(this, code, 2, data))
    }

    // Feeds the x and y parts of the delta into the velocity tracker.
    fun updateOffsets(delta: c0_2) {
        val time = delta.b
        val tracker = velocityTracker as u_2
        val offset = delta.a
        // The offset packs two floats as raw bits, x in the high 32 bits and y in the low 32. For
        // example, x = 1.0f puts 0x3F800000 in the upper half.
        val x = Float.fromBits((offset shr 32).toInt())
        (tracker.a as A0.d_2).a(x, time)
        val y = Float.fromBits((offset and 0xffffffffL).toInt())
        (tracker.b as A0.d_2).a(y, time)
    }

    /**
     * coroutineScope returns only after the block and every child it launches finish, so busy
     * stays true for that whole span.
     */
    suspend fun animateScroll(scrollingLogic: R0_2, block: g0_2) {
        busy = true
        coroutineScope(m0_2(scrollingLogic, block, null) as suspend CoroutineScope.() -> Unit)
        busy = false
    }

    companion object {
        // Scrolls by the delta along the axis and returns the consumed amount.
        @JvmStatic
        fun dispatchScroll(cache: AssetCache, scope: O0_2, delta: Float): Float {
            val scrollingLogic = cache.logicOrExecutor as R0_2
            // The delta passes through c, then g, before R0_2.a runs it with the scope's logic,
            // its j and 1. The result is mapped back with d, then f.
            val offset = scrollingLogic.g(scrollingLogic.c(delta))
            val scopeLogic = scope.a
            return scrollingLogic.f(scrollingLogic.d(R0_2.a(scopeLogic, scopeLogic.j, offset, 1)))
        }

        @JvmStatic
        suspend fun scrollAndFling(
            cache: AssetCache,
            scrollingLogic: R0_2,
            delta: c0_2,
            factor: Float,
            maxSpeed: Float,
        ) {
            // Held in a Ref so the g0_2 block can replace the delta while the animation runs.
            val pendingDelta = Ref.ObjectRef<c0_2>()
            pendingDelta.element = delta
            cache.updateOffsets(delta)
            // Deltas sent while this call was waiting are merged into the pending one with c0_2.a,
            // and the tracker sees each one.
            val queued = collectLast(cache.channelOrFile as u6.e_2)
            if (queued != null) {
                cache.updateOffsets(queued)
                pendingDelta.element = pendingDelta.element.a(queued)
            }
            val remaining = Ref.FloatRef()
            remaining.element = scrollingLogic.f(scrollingLogic.d(pendingDelta.element.a))
            // When b0_2.a accepts the remaining amount, neither the animation nor the fling below
            // runs.
            if (b0_2.a(remaining.element)) {
                return
            }
            val animation = Ref.ObjectRef<Any?>()
            animation.element = s.d_2.b(0f, 0f, 30)
            // Suspends until the animation block finishes, so the tracker has every delta before
            // velocity is read.
            cache.animateScroll(
                scrollingLogic,
                g0_2(remaining, animation, pendingDelta, factor, cache, maxSpeed, scrollingLogic, null),
            )
            val tracker = cache.velocityTracker as u_2
            // Both axes' tracker results, taken with a Float.MAX_VALUE argument, are packed into
            // one Long by W5.a_2.o.
            var velocity = W5.a_2.o(
                (tracker.a as A0.d_2).b(Float.MAX_VALUE),
                (tracker.b as A0.d_2).b(Float.MAX_VALUE),
            )
            if (velocity == 0L) {
                // No tracked velocity: derive one from what is left to scroll.
                val speed = Math.min(Math.abs(remaining.element) / 100, maxSpeed)
                val directed = scrollingLogic.c(Math.signum(remaining.element)) * speed * 1000
                // Zero when remaining or maxSpeed is zero, leaving velocity 0L.
                velocity = if (directed == 0f) {
                    0L
                } else if (scrollingLogic.d == n0_2.Horizontal) {
                    W5.a_2.o(directed, 0f)
                } else {
                    W5.a_2.o(0f, directed)
                }
            }
            // The scope comes from the dispatcher node's lambda; when it returns null, an
            // IllegalStateException is thrown and no fling starts.
            val node = (cache.dispatcherOrVersion as d0.c_2).a as I0_2
            val scope = (node.E.c as () -> Any?).invoke() as CoroutineScope?
                ?: throw IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.")
            // launch does not wait, so scrollAndFling returns while F0_2 may still be running.
            scope.launch(block = F0_2(node, velocity, null) as suspend CoroutineScope.() -> Unit)
        }

        @JvmStatic
        suspend fun awaitNextDelta(
            cache: AssetCache,
            pendingDelta: Ref.ObjectRef<c0_2>,
            remaining: Ref.FloatRef,
            scrollingLogic: R0_2,
            animation: Ref.ObjectRef<Any?>,
            timeoutMillis: Long,
        ): Boolean {
            // A negative timeout returns false at once, without reading the channel.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis, i0_2(cache, null) as suspend CoroutineScope.() -> c0_2)
                ?: return false
            // The new pending delta takes offset and time from next but keeps c from the previous
            // pending delta.
            val immediate = pendingDelta.element.c
            val offset = next.a
            pendingDelta.element = c0_2(offset, next.b, immediate)
            // Remaining is recomputed from the new offset alone, not added to the old value, and
            // the animation is restarted from zeros.
            remaining.element = scrollingLogic.f(scrollingLogic.d(offset))
            animation.element = s.d_2.b(0f, 0f, 30)
            cache.updateOffsets(next)
            // True means the caller should keep animating; false comes on timeout or when b0_2.a
            // accepts the new remaining.
            return !b0_2.a(remaining.element)
        }

        // Sums every delta still waiting in the channel.
        @JvmStatic
        fun collectLast(channel: u6.e_2): c0_2? {
            // Items are folded left, the first kept as is and each later one combined with
            // total.a(item); for example, d1, d2, d3 give (d1.a(d2)).a(d3), and an empty channel
            // gives null.
            val poll = T_2(channel, 26)
            var total: c0_2? = null
            val items = X.i.O(k0_2(poll, null))
            while (items.hasNext()) {
                var item = items.next() as c0_2
                if (total != null) {
                    item = total.a(item)
                }
                total = item
            }
            return total
        }
    }
}
