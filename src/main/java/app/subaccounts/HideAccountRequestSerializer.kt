@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.subaccounts

import decoding.Decoder
import descriptors.SerialDescriptor
import encoding.Encoder
import internals.GeneratedSerializer
import internals.IntSerializer
import internals.PluginGeneratedSerialDescriptor
import internals.StringSerializer
import serialization.KSerializer
import serialization.UnknownFieldException

public object HideAccountRequestSerializer : GeneratedSerializer<HideAccountRequest> {
    /**
     * The element order fixes index 0 for account_id and index 1 for is_hidden. These keys are
     * what appear on the wire.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrinex.app.repository.subaccounts.HideAccountRequest", this, 2).apply {
            addElement("account_id", false)
            addElement("is_hidden", false)
        }

    /**
     * The order must match the descriptor: an Int serializer for index 0, a String serializer for
     * index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, StringSerializer)

    override fun serialize(encoder: Encoder, value: HideAccountRequest) {
        val compositeEncoder = encoder.beginStructure(this.descriptor)
        compositeEncoder.encodeIntElement(this.descriptor, 0, value.accountId)
        compositeEncoder.encodeStringElement(this.descriptor, 1, value.isHidden)
        compositeEncoder.endStructure(this.descriptor)
    }

    override fun deserialize(decoder: Decoder): HideAccountRequest {
        val compositeDecoder = decoder.beginStructure(this.descriptor)
        var bitMask: Int = 0
        var shouldLoop: Boolean = true
        // 0 is only a placeholder. The mask, not this value, shows whether account_id was decoded.
        var accountId: Int = 0
        var isHidden: String? = null
        while (shouldLoop) {
            // -1 ends the structure. Any index other than 0 or 1 throws rather than being skipped.
            when (val index = compositeDecoder.decodeElementIndex(this.descriptor)) {
                -1 -> {
                    shouldLoop = false
                }
                0 -> {
                    accountId = compositeDecoder.decodeIntElement(this.descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    isHidden = compositeDecoder.decodeStringElement(this.descriptor, 1)
                    bitMask = bitMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Must run after the loop has consumed every element.
        compositeDecoder.endStructure(this.descriptor)
        return HideAccountRequest(
            bitMask,
            accountId,
            isHidden,
        )
    }
}
