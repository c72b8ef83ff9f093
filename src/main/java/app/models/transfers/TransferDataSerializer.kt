/*
 * Converts TransferData to and from an encoder structure with eight indexed elements. The
 * descriptor fixes their order as date, coin, type, status, profit, commission, address and txid.
 * That index is what serialize writes, what deserialize matches on, and which bit of the mask is
 * set. Deserialize collects the values into locals and hands them, with the mask, to the
 * TransferData constructor, which throws if any element was missing.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models.transfers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object TransferDataSerializer : GeneratedSerializer<TransferData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorrinex.app.models.transfers.TransferData", this, 8).apply {
        // The false flag marks the element as not optional, so its absence is treated as an error.
        // This is true of all eight elements, including address and txid.
        addElement("date", false)
        addElement("coin", false)
        addElement("type", false)
        addElement("status", false)
        addElement("profit", false)
        addElement("commission", false)
        addElement("address", false)
        addElement("txid", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries must stay in descriptor index order; only the last two accept null.
        return arrayOf(Double.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable)
    }

    override fun serialize(encoder: Encoder, value: TransferData) {
        val output = encoder.beginStructure(descriptor)
        output.encodeDoubleElement(descriptor, 0, value.date)
        output.encodeStringElement(descriptor, 1, value.coin)
        output.encodeStringElement(descriptor, 2, value.type)
        output.encodeStringElement(descriptor, 3, value.status)
        output.encodeStringElement(descriptor, 4, value.profit)
        output.encodeStringElement(descriptor, 5, value.commission)
        // Address and txid go through the nullable path, so a null is written as an explicit value
        // and the key stays present when the data is read back.
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.address)
        output.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.txid)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TransferData {
        var bitMask0 = 0
        var local0: Double = 0.0
        var local1: String? = null
        var local2: String? = null
        var local3: String? = null
        var local4: String? = null
        var local5: String? = null
        var local6: String? = null
        var local7: String? = null
        val input = decoder.beginStructure(descriptor)
        // Elements arrive in whatever order the decoder reports them. The loop runs until
        // DECODE_DONE, and any index outside 0 to 7 throws UnknownFieldException.
        loop@ while(true) {
            when(val elementIndex = input.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> {
                    local0 = input.decodeDoubleElement(descriptor, 0)
                    // Each case sets bit 1 shl index, so after all eight elements have been read
                    // the mask is 255.
                    bitMask0 = bitMask0 or 1
                }
                1 -> {
                    local1 = input.decodeStringElement(descriptor, 1)
                    bitMask0 = bitMask0 or 2
                }
                2 -> {
                    local2 = input.decodeStringElement(descriptor, 2)
                    bitMask0 = bitMask0 or 4
                }
                3 -> {
                    local3 = input.decodeStringElement(descriptor, 3)
                    bitMask0 = bitMask0 or 8
                }
                4 -> {
                    local4 = input.decodeStringElement(descriptor, 4)
                    bitMask0 = bitMask0 or 16
                }
                5 -> {
                    local5 = input.decodeStringElement(descriptor, 5)
                    bitMask0 = bitMask0 or 32
                }
                6 -> {
                    // If the decoder reports an index twice, the later value replaces the earlier
                    // one, and the bit stays set.
                    local6 = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), local6)
                    bitMask0 = bitMask0 or 64
                }
                7 -> {
                    local7 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), local7)
                    bitMask0 = bitMask0 or 128
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(descriptor)
        // A local still at its default of 0.0 or null only reaches the constructor when its bit is
        // clear, and the constructor then throws before storing it.
        return TransferData(bitMask0, local0, local1, local2, local3, local4, local5, local6, local7)
    }

}
