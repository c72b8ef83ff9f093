/*
 * Runs a suspend block in the given scope and settles a future completer with its value, its
 * cancellation or its failure.
 */
package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

/** Runs [block] and routes its result, failure or cancellation into [completer]. */
internal suspend fun CoroutineFutureBridge(
    coroutine: CoroutineScope,
    block: suspend CoroutineScope.() -> Any?,
    completer: Completer<Any?>
) {
    try {
        val result = coroutine.block()
        completer.set(result)
    } catch (ce: CancellationException) {
        // This catch comes before the Throwable catch, so a cancellation marks the future as
        // cancelled instead of failed.
        completer.setCancelled()
    } catch (cause: Throwable) {
        completer.setException(cause)
    }
}
