/*
 * Encodes and decodes SerializableCookie by mapping its eight properties to the indexed elements
 * of one class descriptor. serialize always writes name, value, domain, path and maxAge, nulls
 * included. It writes secure, httpOnly and extensions only when they differ from false or empty,
 * or when the format asks for defaults. deserialize walks the element indices and starts from
 * those same defaults for anything absent. The indices used in the descriptor, serialize and
 * deserialize must stay in step, because each key name comes from the descriptor by index.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package storage

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object SerializableCookieSerializer : KSerializer<SerializableCookie> {
    /**
     * The order of the elements fixes indices 0 to 7 as used below: name 0, value 1, domain 2,
     * path 3, maxAge 4, secure 5, httpOnly 6, extensions 7.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.lorrinex.app.storage.SerializableCookie") {
            element("name", String.serializer().descriptor)
            element("value", String.serializer().descriptor)
            // Nullable descriptors let domain, path and maxAge appear as an explicit null.
            element("domain", String.serializer().nullable.descriptor)
            element("path", String.serializer().nullable.descriptor)
            element("maxAge", Int.serializer().nullable.descriptor)
            element("secure", Boolean.serializer().descriptor, isOptional = true)
            element("httpOnly", Boolean.serializer().descriptor, isOptional = true)
            element(
                "extensions",
                MapSerializer(String.serializer(), String.serializer()).descriptor,
                isOptional = true
            )
        }

    override fun serialize(encoder: Encoder, value: SerializableCookie) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.value)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.domain)
            encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.path)
            encodeNullableSerializableElement(descriptor, 4, Int.serializer(), value.maxAge)
            // shouldEncodeElementDefault is true only when the format is set to encode defaults.
            // Otherwise a false flag is left out, and deserialize restores it as false.
            if (shouldEncodeElementDefault(descriptor, 5) || value.secure) {
                encodeBooleanElement(descriptor, 5, value.secure)
            }
            if (shouldEncodeElementDefault(descriptor, 6) || value.httpOnly) {
                encodeBooleanElement(descriptor, 6, value.httpOnly)
            }
            // An empty extensions map is left out in the same way and comes back as emptyMap on
            // decoding.
            if (shouldEncodeElementDefault(descriptor, 7) || value.extensions != emptyMap<String, String>()) {
                encodeSerializableElement(
                    descriptor,
                    7,
                    MapSerializer(String.serializer(), String.serializer()),
                    value.extensions
                )
            }
        }
    }

    override fun deserialize(decoder: Decoder): SerializableCookie {
        // name and value have no default. If a payload lacks either one, the lateinit stays unset
        // and the constructor call below throws UninitializedPropertyAccessException, which
        // PersistentCookieJar's catch turns into an empty cookie list.
        lateinit var name: String
        lateinit var value: String
        var domain: String? = null
        var path: String? = null
        var maxAge: Int? = null
        var secure = false
        var httpOnly = false
        var extensions = emptyMap<String, String>()

        decoder.decodeStructure(descriptor) {
            while (true) {
                // The decoder reports which element comes next, so keys may arrive in any order.
                // If a key is repeated, the later value overwrites the earlier one.
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> name = decodeStringElement(descriptor, 0)
                    1 -> value = decodeStringElement(descriptor, 1)
                    2 -> domain = decodeNullableSerializableElement(descriptor, 2, String.serializer(), domain)
                    3 -> path = decodeNullableSerializableElement(descriptor, 3, String.serializer(), path)
                    4 -> maxAge = decodeNullableSerializableElement(descriptor, 4, Int.serializer(), maxAge)
                    5 -> secure = decodeBooleanElement(descriptor, 5)
                    6 -> httpOnly = decodeBooleanElement(descriptor, 6)
                    7 -> extensions = decodeSerializableElement(
                        descriptor,
                        7,
                        MapSerializer(String.serializer(), String.serializer()),
                        extensions
                    )

                    // DECODE_DONE ends the object. Any index outside 0 to 7 throws
                    // UnknownFieldException.
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw UnknownFieldException(index)
                }
            }
        }

        return SerializableCookie(
            name = name,
            value = value,
            domain = domain,
            path = path,
            maxAge = maxAge,
            secure = secure,
            httpOnly = httpOnly,
            extensions = extensions
        )
    }
}
