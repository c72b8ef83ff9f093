/*
 * Wraps a flow collector so that each emitted converter decodes one body from the stored channel,
 * using the stored charset and type info. The decoded value is then emitted to the wrapped
 * collector. Every emit reads from the same byteReadChannel.
 */
package app.net

import io.ktor.serialization.ContentConverter as ContentConverterPipeline
import app.content.convert.ContentConverterSource
import decoders.NullableBodyDecoder
import decoders.decode
import flow.FlowCollector
import io.ktor.utils.io.ByteReadChannel
import reflect.TypeInfo
import java.nio.charset.Charset

class ResponseBodyDecoder(
    val converter: FlowCollector<Any?>,
    val charset: Charset,
    val typeInfo: TypeInfo,
    val byteReadChannel: ByteReadChannel,
    val kind: Int
) : FlowCollector<Any?> {

    // Kind 0 decodes through a ContentConverterPipeline, any other kind through a NullableBodyDecoder
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // In kind 0 the emitted value must be a ContentConverterPipeline, or the cast
                // throws ClassCastException; whatever deserialize returns, including null, is
                // emitted downstream.
                val converterPipeline = value as ContentConverterPipeline
                val value2 = converterPipeline.deserialize(charset, typeInfo, byteReadChannel)
                converter.emit(value2)
            }
            else -> {
                val converterSource = value as ContentConverterSource
                // The emitted value must be both a ContentConverterSource and a
                // NullableBodyDecoder; if either cast fails, the exception is thrown before
                // anything is decoded or emitted.
                val bodyDecoder = converterSource as NullableBodyDecoder
                val value2 = bodyDecoder.decode(charset, typeInfo, byteReadChannel)
                converter.emit(value2)
            }
        }
    }
}
