/*
 * Hand-written kotlinx.serialization serializer for Auth2Fa that maps its five properties to
 * indexed elements in the descriptor. serialize writes the elements in index order, and
 * deserialize reads them back in any order. childSerializers lists the element serializers in that
 * same index order, so the descriptor, childSerializers and both methods must be changed together.
 * The file-level suppression lets the file reach the library's internal GeneratedSerializer and
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object Auth2FaSerializer : GeneratedSerializer<Auth2Fa> {
    /**
     * Element order fixes the indices 0 to 4 used by serialize, deserialize and the bit masks.
     * token is nullable but still required; only options is marked optional.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lorrinex.app.models.Auth2Fa") {
        element<String>("email")
        element<String>("password")
        element<String?>("token")
        element<String>("totp")
        element<String?>("options", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: Auth2Fa) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.email)
        output.encodeStringElement(descriptor, 1, value.password)
        output.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.token)
        output.encodeStringElement(descriptor, 3, value.totp)
        // options is left out when it is null, which is its default, unless the format asks to
        // encode defaults. A non-null value is always written.
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.options != null) {
            output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.options)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Auth2Fa {
        var bitMask = 0
        var email: String? = null
        var password: String? = null
        var token: String? = null
        var totp: String? = null
        var options: String? = null
        val input = decoder.beginStructure(descriptor)
        var i = input.decodeElementIndex(descriptor)
        // Keys may arrive in any order. Each recognised index sets its bit: 1, 2, 4 and 8 record
        // email, password, token and totp, and 16 records options. A repeated key overwrites the
        // earlier value, and any index past 4 throws.
        while (i != CompositeDecoder.DECODE_DONE) {
            when (i) {
                0 -> {
                    email = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    password = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    token = input.decodeNullableSerializableElement(
                        descriptor, 2, String.serializer(), token
                    )
                    bitMask = bitMask or 4
                }
                3 -> {
                    totp = input.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    options = input.decodeNullableSerializableElement(
                        descriptor, 4, String.serializer(), options
                    )
                    bitMask = bitMask or 16
                }
                else -> throw SerializationException("An unknown field for index $i")
            }
            i = input.decodeElementIndex(descriptor)
        }
        input.endStructure(descriptor)
        // 0xF requires the first four elements but not options. For example, input with email,
        // password and totp but no token key gives 1|2|8 = 11, and 11 & 0xF = 11, not 15, so
        // decoding fails with a missing-field error even though token itself may be null.
        if (0xF != (bitMask and 0xF)) {
            throwMissingFieldException(bitMask, 0xF, descriptor)
        }
        // The mask check ensures that email, password and totp were assigned, so the !! here do
        // not fail. An absent options stays null.
        return Auth2Fa(email!!, password!!, token, totp!!, options)
    }
}
