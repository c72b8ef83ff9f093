package A4

import app.models.SeriesValueSerializer
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.LoggingConfig
import io.ktor.client.plugins.logging.SIMPLE
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

/** The HTTP client's configuration blocks, one per [kind]: timeouts, JSON, logging, the engine. */
class f(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (kind) {
            25 -> (target as HttpTimeoutConfig).apply {
                requestTimeoutMillis = 30_000
                connectTimeoutMillis = 15_000
                socketTimeoutMillis = 30_000
            }
            10 -> (target as ContentNegotiationConfig).json(Json {
                ignoreUnknownKeys = true
                serializersModule = SerializersModule { contextual(Any::class, SeriesValueSerializer) }
            })
            11 -> (target as LoggingConfig).apply {
                logger = Logger.SIMPLE
                level = LogLevel.INFO
            }
            28 -> Unit // the OkHttp engine keeps its defaults
            else -> error("no configuration block $kind")
        }
    }
}
