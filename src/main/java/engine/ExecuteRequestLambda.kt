/*
 * Runs a request on the engine only while the engine's coroutine job is active, and otherwise
 * throws EngineCancelledException.
 */
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package engine

import app.net.sse.SseConnection
import errors.EngineCancelledException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import request.HttpRequest

class ExecuteRequestLambda(private val engine: EngineSink, private val request: HttpRequest) :
    suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val job = engine.coroutineContext[Job]
        // A context with no Job counts as cancelled too.
        if (job == null || !job.isActive)
            throw EngineCancelledException()
        // The cast throws ClassCastException if the engine is not an SseConnection.
        return (engine as SseConnection).execute(request)
    }

}
