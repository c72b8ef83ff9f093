/*
 * Hand-written kotlinx.serialization serializer for Authentication. Its wire names are snake_case
 * and differ from the property names: siteKey2 travels as site_key1, and grecaptcharesponse as
 * g_recaptcha_response. serialize writes by descriptor index, while deserialize gathers elements
 * in any order into locals and checks a bit mask of required ones before building the object. The
 * descriptor, childSerializers and both methods share the same index order.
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
object AuthenticationSerializer : GeneratedSerializer<Authentication> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lorrinex.app.models.Authentication") {
        element<String>("email")
        element<String>("password")
        element<String>("site_key")
        // Index 3 is the only optional element; it backs siteKey2, whose default is "sitekey".
        element<String>("site_key1", isOptional = true)
        element<String?>("g_recaptcha_response")
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: Authentication) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.email)
        output.encodeStringElement(descriptor, 1, value.password)
        output.encodeStringElement(descriptor, 2, value.siteKey)
        // site_key1 is skipped when it equals the default "sitekey", unless the format encodes
        // defaults. Any other value is written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.siteKey2 != "sitekey") {
            output.encodeStringElement(descriptor, 3, value.siteKey2)
        }
        output.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.grecaptcharesponse)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Authentication {
        var siteKey2: String? = null
        var grecaptcharesponse: String? = null
        var bitMask = 0
        var email: String? = null
        var password: String? = null
        var siteKey: String? = null
        var i: Int
        val input = decoder.beginStructure(descriptor)
        i = input.decodeElementIndex(descriptor)
        // Bits 1, 2, 4, 8 and 16 mark email, password, site_key, site_key1 and
        // g_recaptcha_response as seen. A repeated key overwrites the earlier value, and any index
        // past 4 throws.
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
                    siteKey = input.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    siteKey2 = input.decodeStringElement(descriptor, 3)
                    bitMask = bitMask or 8
                }
                4 -> {
                    grecaptcharesponse = input.decodeNullableSerializableElement(
                        descriptor, 4, String.serializer(), grecaptcharesponse
                    )
                    bitMask = bitMask or 16
                }
                else -> throw SerializationException("An unknown field for index $i")
            }
            i = input.decodeElementIndex(descriptor)
        }
        input.endStructure(descriptor)
        // 0x17 covers bits 1, 2, 4 and 16, so every element except site_key1 must be present;
        // g_recaptcha_response must appear but may be null. For example, all keys except
        // g_recaptcha_response give 0x0F, and 0x0F & 0x17 = 0x07, so a missing-field error is
        // thrown.
        if (0x17 != (bitMask and 0x17)) {
            throwMissingFieldException(bitMask, 0x17, descriptor)
        }
        // An absent site_key1 falls back to "sitekey", matching the constructor default.
        return Authentication(email!!, password!!, siteKey!!, siteKey2 ?: "sitekey", grecaptcharesponse)
    }
}
