@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.subaccounts.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AccountValuesSerializer : GeneratedSerializer<AccountValues> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorrinex.app.models.subaccounts.AccountValues", this, 2).apply {
        addElement("wks_number", false)
        addElement("balance", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(IntSerializer, DoubleSerializer)

    override fun serialize(encoder: Encoder, value: AccountValues) {
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.wksNumber)
        output.encodeDoubleElement(descriptor, 1, value.balance)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AccountValues {
        val input = decoder.beginStructure(descriptor)
        var isDecoding = true
        var seenMask = 0
        var wksNumber = 0
        var balance = 0.0

        while (isDecoding) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    wksNumber = input.decodeIntElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    balance = input.decodeDoubleElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                CompositeDecoder.DECODE_DONE -> isDecoding = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required
        if (seenMask != 3) throwMissingFieldException(seenMask, 3, descriptor)
        return AccountValues(wksNumber, balance)
    }
}
