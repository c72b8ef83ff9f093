/*
 * Converts AvailableItem to and from a two-element structure, with id at index 0 and name at index
 * 1, as laid out by the descriptor built in init. deserialize, serialize and childSerializers all
 * rely on that index order. Decoding accepts elements in any order, records each one in a bit
 * mask, and builds the object only once both bits are set. The file-level suppression lets the
 * file reach library members marked internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package paymentsettings

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object AvailableItemSerializer : GeneratedSerializer<AvailableItem> {
    override val descriptor: SerialDescriptor

    /**
     * Lists serializers in element index order. The descriptor created in init takes this object
     * as its source, so it gets each element's type from here.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), String.serializer())

    override fun deserialize(decoder: Decoder): AvailableItem {
        var bitMask0 = 0
        var local0: Int? = null
        var local1: String? = null
        decoder.decodeStructure(descriptor) {
            var pos = decodeElementIndex(descriptor)
            while (pos != CompositeDecoder.DECODE_DONE) {
               when (pos) {
                  // Example: input holding only id leaves the mask at 0x1. Since 0x1 and 0x3 gives
                  // 0x1, not 0x3, decoding throws a missing-field error for name.
                  0 -> { local0 = decodeIntElement(descriptor, 0); bitMask0 = bitMask0 or 0x1 }
                  1 -> { local1 = decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 0x2 }
                  CompositeDecoder.DECODE_DONE -> break
                  else -> throw SerializationException("An unknown field for index $pos")
                }
                pos = decodeElementIndex(descriptor)
            }
        }
        // every element is required
        if ((bitMask0 and 0x3) != 0x3) throwMissingFieldException(bitMask0, 0x3, descriptor)
        // These casts cannot fail, because the mask check has already thrown unless both values
        // were decoded.
        return AvailableItem(local0!!, local1!!)
    }

    override fun serialize(encoder: Encoder, value: AvailableItem) {
        encoder.encodeStructure(descriptor) {
            encodeIntElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.name)
        }
    }

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.lorrinex.app.models.paymentsettings.AvailableItem", AvailableItemSerializer, 2)
        serialDescriptor.addElement("id", false)
        serialDescriptor.addElement("name", false)
        descriptor = serialDescriptor
    }
}
