@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package app.net.sse

import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine
import okhttp3.OkHttpClient
import io.ktor.client.request.HttpRequestData
import io.ktor.client.request.HttpResponseData

/** io.ktor.client.engine.okhttp.OkHttpEngine under the tree's name: hands its suspend steps on to the engine. */
class SseClient(val engine: OkHttpEngine) {
    /** OkHttpEngine.execute(data). */
    suspend fun fetchEvents(data: HttpRequestData): HttpResponseData = engine.execute(data)

    /** The engine's OkHttpConfig. */
    val config: OkHttpConfig get() = engine.config

    companion object {
        /** The client every engine's client is built from: OkHttpEngine's prototype, which Ktor keeps private. */
        val clientPrototype: Lazy<OkHttpClient> = lazy { OkHttpClient.Builder().build() }
    }
}
