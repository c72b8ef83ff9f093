@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.subaccounts.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object HideAccountResponseDataSerializer : GeneratedSerializer<HideAccountResponseData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorrinex.app.models.subaccounts.HideAccountResponseData", this, 2).apply {
        addElement("id", false)
        addElement("is_hidden", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, BooleanSerializer)

    override fun serialize(encoder: Encoder, value: HideAccountResponseData) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.id)
        output.encodeBooleanElement(descriptor, 1, value.isHidden)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): HideAccountResponseData {
        val input = decoder.beginStructure(descriptor)
        var id: String? = null
        var isHidden = false
        var decoding = true
        var seenMask = 0

        while (decoding) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    id = input.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    isHidden = input.decodeBooleanElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                CompositeDecoder.DECODE_DONE -> decoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required
        if (seenMask != 3) throwMissingFieldException(seenMask, 3, descriptor)
        return HideAccountResponseData(id!!, isHidden)
    }
}
