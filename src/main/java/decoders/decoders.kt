package decoders

import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset

// Ktor's KotlinxSerializationExtension, whose deserialize step app.net.ResponseBodyDecoder (kind 1) runs.
typealias NullableBodyDecoder = io.ktor.serialization.kotlinx.KotlinxSerializationExtension

suspend fun NullableBodyDecoder.decode(charset: Charset, typeInfo: TypeInfo, content: ByteReadChannel): Any? =
    deserialize(charset, typeInfo, content)
