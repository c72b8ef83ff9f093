@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.mining

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object MiningNotificationRequestSerializer : GeneratedSerializer<MiningNotificationRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrinex.app.repository.mining.MiningNotificationRequest", this, 4).also {
            it.addElement("email", isOptional = true)
            it.addElement("phone", isOptional = true)
            it.addElement("telegram", isOptional = true)
            it.addElement("fq", isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer.nullable, StringSerializer.nullable, StringSerializer.nullable, IntSerializer.nullable)

    override fun serialize(encoder: Encoder, value: MiningNotificationRequest) {
        val output = encoder.beginStructure(descriptor)
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.email != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer, value.email)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.phone != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer, value.phone)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.telegram != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.telegram)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.fq != null) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer, value.fq)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MiningNotificationRequest {
        val input = decoder.beginStructure(descriptor)
        var mask = 0
        var email: String? = null
        var phone: String? = null
        var telegram: String? = null
        var fq: Int? = null
        var decoding = true
        while (decoding) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    email = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer, email)
                    mask = mask or 1
                }
                1 -> {
                    phone = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer, phone)
                    mask = mask or 2
                }
                2 -> {
                    telegram = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, telegram)
                    mask = mask or 4
                }
                3 -> {
                    fq = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer, fq)
                    mask = mask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return MiningNotificationRequest(email, phone, telegram, fq)
    }
}
