package f5

import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.engine.okhttp.OkHttpEngine

typealias b_2 = OkHttpConfig

/** The OkHttp engine: [m] is its factory, calling it builds an engine. */
object f {
    val m get() = OkHttp

    operator fun invoke(config: OkHttpConfig) = OkHttpEngine(config)
}
