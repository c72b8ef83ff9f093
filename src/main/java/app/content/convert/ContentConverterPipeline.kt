package app.content.convert

import app.net.NetworkException
import io.ktor.http.ContentType
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.core.readText
import io.ktor.utils.io.readRemaining
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import java.nio.charset.Charset

/**
 * Creates a converter extension for every [ContentConverter] registered via META-INF/services
 * and tries them in order when encoding and decoding bodies, before falling back to the
 * client's own serializer.
 */
public class ContentConverterPipeline(private val client : ClientConfig) {

    private val converters = ConverterRegistry.converters.mapNotNull { it.create(client) }

    /**
     * Decodes [body] into an object described by [typeInfo].
     */
    internal suspend fun decodeBody(charset: Charset, typeInfo: TypeInfo, body: ByteReadChannel): Any? {
        // First, let the extensions decode.
        val decoded = converters.asFlow()
            .map { it.decodeWith(charset, typeInfo, body) }
            .firstOrNull { it != null || body.isClosedForRead }
        if (converters.isNotEmpty() && (decoded != null || body.isClosedForRead)) return decoded

        // Otherwise read the whole body and decode it with the client's own serializer.
        val serializer = client.config.serializerOf(typeInfo)
        val packet = body.readRemaining()
        try {
            return client.decodeFromText(serializer, packet.readText(charset))
        } catch (cause: Throwable) {
            throw NetworkException("Illegal input: ${cause.message}", cause)
        }
    }

    /**
     * Encodes [body] for [request]: the extensions are tried first, then the client's own
     * serializer turns it into a text body.
     */
    internal suspend fun decodeBodyOrNull(
        request: ContentType,
        charset: Charset,
        typeInfo: TypeInfo,
        body: Any?
    ): Any? {
        val extensions = converters.asFlow()
        val encoded = object : Flow<Any?> {
            override suspend fun collect(collector: FlowCollector<Any?>) {
                extensions.collect(ConvertingInterceptor(collector, request, charset, typeInfo, body))
            }
        }.firstOrNull { it != null }
        if (encoded != null) return encoded

        val serializer = try {
            client.config.serializerOf(typeInfo)
        } catch (e : SerializerNotFound){
            // No serializer for the declared type; guess one from the value.
            body.fallbackSerializer(client.config)
        }
        val text = client.encodeToText(serializer, body)
        return TextBody(text, request.of(charset))
    }
}
