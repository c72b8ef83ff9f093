/*
 * Converts TransfersResponseData to and from a two-element structure, with index 0 as context and
 * index 1 as the transfer list. The list serializer comes from the lazy slot in the class
 * companion, so childSerializers, serialize and deserialize share one instance once it exists.
 * Deserialize gathers both values and a bitmask, then relies on the TransfersResponseData
 * constructor to throw if either value is missing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models.transfers

import app.models.ResponseContext
import app.models.ResponseContextSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TransfersResponseDataSerializer : GeneratedSerializer<TransfersResponseData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorrinex.app.models.transfers.TransfersResponseData", this, 2).apply {
        addElement("context", false)
        addElement("data", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val typeParamsSerializers = TransfersResponseData.childSerializers
        // The non-null assertion relies on slot 1 of the companion array holding a lazy value;
        // slot 0 is null and must not be read this way.
        return arrayOf(ResponseContextSerializer, typeParamsSerializers[1]!!.value)
    }

    override fun serialize(encoder: Encoder, value: TransfersResponseData) {
        val output = encoder.beginStructure(descriptor)
        val typeParamsSerializers = TransfersResponseData.childSerializers
        output.encodeSerializableElement(descriptor, 0, ResponseContextSerializer, value.context)
        output.encodeSerializableElement(descriptor, 1, typeParamsSerializers[1]!!.value, value.data)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TransfersResponseData {
        var bitMask0 = 0
        var local0: ResponseContext? = null
        var local1: List<TransferData>? = null
        val typeParamsSerializers = TransfersResponseData.childSerializers
        val input = decoder.beginStructure(descriptor)
        loop@ while(true) {
            // An index other than 0 or 1 throws UnknownFieldException. A repeated index is decoded
            // again, and the later value is kept.
            when(val elementIndex = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeSerializableElement(descriptor, 0, ResponseContextSerializer, local0)
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeSerializableElement(descriptor, 1, typeParamsSerializers[1]!!.value, local1)
                    bitMask0 = bitMask0 or 2
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(descriptor)
        // Bit 1 marks context and bit 2 marks data; any mask below 3 makes the constructor throw.
        return TransfersResponseData(bitMask0, local0, local1)
    }

}
