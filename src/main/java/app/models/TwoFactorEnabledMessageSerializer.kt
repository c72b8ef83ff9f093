/*
 * Hand-written kotlinx.serialization serializer for TwoFactorEnabledMessage's three string
 * elements. serialize always writes message, key and token in index order. deserialize reads them
 * in any order, marks each one in a bit mask and rejects input that lacks any of them. The
 * descriptor, childSerializers and both methods share the indices 0 to 2.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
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
object TwoFactorEnabledMessageSerializer : GeneratedSerializer<TwoFactorEnabledMessage> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lorrinex.app.models.TwoFactorEnabledMessage") {
        element<String>("message")
        element<String>("key")
        element<String>("token")
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    /**
     * With no optional or nullable elements, every value is written unconditionally.
     */
    override fun serialize(encoder: Encoder, value: TwoFactorEnabledMessage) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.message)
        output.encodeStringElement(descriptor, 1, value.key)
        output.encodeStringElement(descriptor, 2, value.token)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TwoFactorEnabledMessage {
        var message: String? = null
        var key: String? = null
        var token: String? = null
        var bitMask = 0
        var i: Int
        val input = decoder.beginStructure(descriptor)
        i = input.decodeElementIndex(descriptor)
        // Bits 1, 2 and 4 mark message, key and token. A repeated key overwrites the earlier
        // value, and any index past 2 throws.
        while (i != CompositeDecoder.DECODE_DONE) {
            when (i) {
                0 -> {
                    message = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    key = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    token = input.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                else -> throw SerializationException("An unknown field for index $i")
            }
            i = input.decodeElementIndex(descriptor)
        }
        input.endStructure(descriptor)
        // 0x7 requires all three elements. For example, input with message and token but no key
        // gives 1|4 = 5, and 5 & 0x7 = 5, not 7, so a missing-field error is thrown.
        if (0x7 != (bitMask and 0x7)) {
            throwMissingFieldException(bitMask, 0x7, descriptor)
        }
        // Once past the mask check, all three locals are assigned, so the !! do not fail.
        return TwoFactorEnabledMessage(message!!, key!!, token!!)
    }
}
