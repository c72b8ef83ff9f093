@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.subaccounts.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object AccountStateResponseDataSerializer : GeneratedSerializer<AccountStateResponseData> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.lorrinex.app.models.subaccounts.AccountStateResponseData", this, 2).apply {
        addElement("state", false)
        addElement("values", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        AccountStateSerializer,
        AccountValuesSerializer
    )

    override fun serialize(encoder: Encoder, value: AccountStateResponseData) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, AccountStateSerializer, value.state)
        output.encodeSerializableElement(descriptor, 1, AccountValuesSerializer, value.values)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): AccountStateResponseData {
        val input = decoder.beginStructure(descriptor)
        var state: AccountState? = null
        var values: AccountValues? = null
        var isFinished = false
        var seenMask = 0

        while (!isFinished) {
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    state = input.decodeSerializableElement(descriptor, 0, AccountStateSerializer, state)
                    seenMask = seenMask or 1
                }
                1 -> {
                    values = input.decodeSerializableElement(descriptor, 1, AccountValuesSerializer, values)
                    seenMask = seenMask or 2
                }
                CompositeDecoder.DECODE_DONE -> isFinished = true
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Both elements are required
        if (seenMask != 3) throwMissingFieldException(seenMask, 3, descriptor)
        return AccountStateResponseData(
            state = state!!,
            values = values!!
        )
    }
}
