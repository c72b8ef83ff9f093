@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.net.sse

import io.ktor.client.engine.okhttp.OkHttpConfig
import okhttp3.OkHttpClient

/** OkHttpConfig's block for the client's builder (its internal config). */
val OkHttpConfig.configure: OkHttpClient.Builder.() -> Unit get() = config
