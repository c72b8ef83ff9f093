@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.subaccounts

import decoding.Decoder
import descriptors.SerialDescriptor
import encoding.Encoder
import internals.GeneratedSerializer
import internals.PluginGeneratedSerialDescriptor
import internals.StringSerializer
import serialization.KSerializer
import serialization.UnknownFieldException

public object CreateSubAccountRequestSerializer : GeneratedSerializer<CreateSubAccountRequest> {
    /**
     * The element order fixes indices 0 and 1 for both serialize and deserialize. "account_name"
     * and "note" are the wire keys, independent of the property names.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrinex.app.repository.subaccounts.CreateSubAccountRequest", this, 2).apply {
            addElement("account_name", false)
            addElement("note", false)
        }

    /**
     * The order must match the element indices in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: CreateSubAccountRequest) {
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        compositeEncoder.encodeStringElement(this.descriptor, 0, value.accountName)
        compositeEncoder.encodeStringElement(this.descriptor, 1, value.accountNote)
        compositeEncoder.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: Decoder): CreateSubAccountRequest {
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        var accountName: String? = null
        var subAccountNote: String? = null
        // Bit 1 means account_name was seen, bit 2 means note was seen; 3 means both were seen.
        var bitMask: Int = 0
        var shouldLoop: Boolean = true
        while (shouldLoop) {
            // -1 ends the structure. An index outside 0..1 throws, so unknown fields are not
            // skipped.
            when (val index = compositeDecoder.decodeElementIndex(this.descriptor)) {
                -1 -> {
                    shouldLoop = false
                }
                0 -> {
                    accountName = compositeDecoder.decodeStringElement(this.descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    subAccountNote = compositeDecoder.decodeStringElement(this.descriptor, 1)
                    bitMask = bitMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must run after the loop has consumed every element.
        compositeDecoder.endStructure(this.descriptor)
        return CreateSubAccountRequest(
            bitMask,
            accountName,
            subAccountNote,
        )
    }
}
