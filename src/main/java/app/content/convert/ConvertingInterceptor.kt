package app.content.convert

import app.datastore.IoDispatcher
import io.ktor.http.ContentType
import io.ktor.util.reflect.TypeInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.nio.charset.Charset

/**
 * Serializes [body] with each converter extension it receives and emits the result downstream.
 * Only [Flow] bodies in [IoDispatcher.defaultCharset] are encoded here; anything else yields `null`.
 */
internal class ConvertingInterceptor(
    private val next: FlowCollector<Any?>,
    private val request: ContentType,
    private val charset: Charset,
    private val typeInfo: TypeInfo,
    private val body: Any?) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        value as JsonConverterExtension

        val newBody = if (charset == IoDispatcher.defaultCharset && typeInfo.type == Flow::class) {
            val serializer = value.client.config.serializerOf(typeInfo.unwrapTypeInfo())
            OutgoingBody({ body.encodeFlow(value, serializer, charset) }, request.of(charset))
        } else {
            null
        }
        next.emit(newBody)
    }
}
