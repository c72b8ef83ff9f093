/*
 * Encodes and decodes SelfTransferResponseData as five elements, conf, is_active, to_id, from_id
 * and available, indexed in the order init adds them. The two list elements go through
 * ListSerializer instances held in lazy properties. The nested AvailableItem entries are read and
 * written by AvailableItemSerializer through AvailableItem.serializer(). Each decoded element sets
 * a bit, and the five-bit mask 0x1f must be full, so every key is required even when it may hold
 * null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package paymentsettings

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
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
public object SelfTransferResponseDataSerializer : GeneratedSerializer<SelfTransferResponseData> {
    override val descriptor: SerialDescriptor

    // list serializers are only built on first use
    private val fromIdSerializer: KSerializer<List<String>> by lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) }
    /**
     * PUBLICATION mode lets concurrent first callers each build a serializer, keeping only one
     * result, instead of locking.
     */
    private val availableSerializer: KSerializer<List<AvailableItem>> by lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AvailableItem.serializer()) }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Element serializers in index order. The two lists are made nullable here, while
        // deserialize passes the non-null list serializers to decodeNullableSerializableElement,
        // which handles the null case itself.
        return arrayOf(String.serializer(), Boolean.serializer().nullable, Int.serializer().nullable, fromIdSerializer.nullable, availableSerializer.nullable)
     }


    override fun deserialize(decoder: Decoder): SelfTransferResponseData {
        // Bits 0x1 to 0x10 map to elements 0 to 4, and the full mask is 0x1f.
        var bitMask0 = 0
        var local0: String? = null
        var local1: Boolean? = null
        var local2: Int? = null
        var local3: List<String>? = null
        var local4: List<AvailableItem>? = null

        decoder.decodeStructure(descriptor) {
            var pos = decodeElementIndex(descriptor)
            while (pos != CompositeDecoder.DECODE_DONE) {
               when (pos) {
                  0 -> { local0 = decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 0x1 }
                  1 -> { local1 = decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), local1); bitMask0 = bitMask0 or 0x2 }
                  2 -> { local2 = decodeNullableSerializableElement(descriptor, 2, Int.serializer(), local2); bitMask0 = bitMask0 or 0x4 }
                  3 -> { local3 = decodeNullableSerializableElement(descriptor, 3, fromIdSerializer, local3); bitMask0 = bitMask0 or 0x8 }
                  // AvailableItemSerializer decodes each entry of the list, so an entry missing id
                  // or name fails the whole reply.
                  4 -> { local4 = decodeNullableSerializableElement(descriptor, 4, availableSerializer, local4); bitMask0 = bitMask0 or 0x10 }
                  CompositeDecoder.DECODE_DONE -> break
                  else -> throw SerializationException("An unknown field for index $pos")
                }
                pos = decodeElementIndex(descriptor)
            }
        }
        // every element is required, the nullable ones too
        if ((bitMask0 and 0x1f) != 0x1f) throwMissingFieldException(bitMask0, 0x1f, descriptor)
        // Example: a reply with only conf and is_active sets 0x3. Since 0x3 and 0x1f is 0x3, the
        // check throws for to_id, from_id and available. Only conf then needs a cast.
        return SelfTransferResponseData(local0!!, local1, local2, local3, local4)

    }

    override fun serialize(encoder: Encoder, value: SelfTransferResponseData) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.conf)
            encodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), value.isActive)
            encodeNullableSerializableElement(descriptor, 2, Int.serializer(), value.toId)
            encodeNullableSerializableElement(descriptor, 3, fromIdSerializer, value.fromId)
            encodeNullableSerializableElement(descriptor, 4, availableSerializer, value.available)
        }
    }

    init {
        // The count of 5 must equal the number of addElement calls that follow.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.lorrinex.app.models.paymentsettings.SelfTransferResponseData", SelfTransferResponseDataSerializer, 5)
        serialDescriptor.addElement("conf", false)
        serialDescriptor.addElement("is_active", false)
        serialDescriptor.addElement("to_id", false)
        serialDescriptor.addElement("from_id", false)
        serialDescriptor.addElement("available", false)
        descriptor = serialDescriptor
     }
}
