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
import kotlinx.serialization.internal.throwMissingFieldException

object AccountStateSerializer : GeneratedSerializer<AccountState> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorrinex.app.models.subaccounts.AccountState", this, 4).apply {
        addElement("positive_balance", false)
        addElement("wks", false)
        addElement("autopay", false)
        addElement("wlinks", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val boolSerializer = BooleanSerializer
        return arrayOf(boolSerializer, boolSerializer, boolSerializer, boolSerializer)
    }

    override fun serialize(encoder: Encoder, value: AccountState) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.positiveBalance)
        output.encodeBooleanElement(descriptor, 1, value.wks)
        output.encodeBooleanElement(descriptor, 2, value.autopay)
        output.encodeBooleanElement(descriptor, 3, value.wlinks)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AccountState {
        val input = decoder.beginStructure(descriptor)
        var isFinished = false
        var seenMask = 0
        var positiveBalance = false
        var wks = false
        var autopay = false
        var wlinks = false

        while (!isFinished) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    positiveBalance = input.decodeBooleanElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    wks = input.decodeBooleanElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    autopay = input.decodeBooleanElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    wlinks = input.decodeBooleanElement(descriptor, 3)
                    seenMask = seenMask or 8
                }
                CompositeDecoder.DECODE_DONE -> isFinished = true
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // All four elements are required
        if (seenMask != 15) throwMissingFieldException(seenMask, 15, descriptor)
        return AccountState(
            positiveBalance = positiveBalance,
            wks = wks,
            autopay = autopay,
            wlinks = wlinks
        )
    }
}
