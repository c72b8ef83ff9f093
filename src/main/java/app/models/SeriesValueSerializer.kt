package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.double
import kotlinx.serialization.serializer

/**
 * A chart [Series] value (its `@Contextual Any`): a JSON string stays a String, a number becomes a Double.
 * Request bodies that the repositories send as `setBody<Any>` are written with their own serializer.
 */
object SeriesValueSerializer : KSerializer<Any> {
    override val descriptor = JsonPrimitive.serializer().descriptor

    override fun deserialize(decoder: Decoder): Any {
        val value = JsonPrimitive.serializer().deserialize(decoder)
        return if (value.isString) value.content else value.double
    }

    override fun serialize(encoder: Encoder, value: Any) {
        if (value !is Number && value !is String) {
            @Suppress("UNCHECKED_CAST")
            return encoder.encodeSerializableValue(serializer(value.javaClass) as KSerializer<Any>, value)
        }
        JsonPrimitive.serializer().serialize(encoder, if (value is Number) JsonPrimitive(value) else JsonPrimitive(value.toString()))
    }
}
