@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.mining

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object MiningThresholdsRequestSerializer : GeneratedSerializer<MiningThresholdsRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrinex.app.repository.mining.MiningThresholdsRequest", this, 8).also {
            it.addElement("coin", isOptional = false)
            it.addElement("unit", isOptional = false)
            it.addElement("threshold", isOptional = false)
            it.addElement("fluctuation", isOptional = false)
            it.addElement("active_workers", isOptional = false)
            it.addElement("is_active_wks", isOptional = false)
            it.addElement("is_active_threshold", isOptional = false)
            it.addElement("is_active_fluctuation", isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            IntSerializer,
            BooleanSerializer,
            BooleanSerializer,
            BooleanSerializer,
        )

    override fun serialize(encoder: Encoder, value: MiningThresholdsRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.coin)
        output.encodeIntElement(descriptor, 1, value.unit)
        output.encodeIntElement(descriptor, 2, value.threshold)
        output.encodeIntElement(descriptor, 3, value.fluctuation)
        output.encodeIntElement(descriptor, 4, value.activeWorkers)
        output.encodeBooleanElement(descriptor, 5, value.isActiveWks)
        output.encodeBooleanElement(descriptor, 6, value.isActiveThreshold)
        output.encodeBooleanElement(descriptor, 7, value.isActiveFluctuation)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MiningThresholdsRequest {
        val input = decoder.beginStructure(descriptor)
        var mask = 0
        var coin: String? = null
        var unit = 0
        var threshold = 0
        var fluctuation = 0
        var activeWorkers = 0
        var isActiveWks = false
        var isActiveThreshold = false
        var isActiveFluctuation = false
        var decoding = true
        while (decoding) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    coin = input.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    unit = input.decodeIntElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    threshold = input.decodeIntElement(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    fluctuation = input.decodeIntElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    activeWorkers = input.decodeIntElement(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    isActiveWks = input.decodeBooleanElement(descriptor, 5)
                    mask = mask or 32
                }
                6 -> {
                    isActiveThreshold = input.decodeBooleanElement(descriptor, 6)
                    mask = mask or 64
                }
                7 -> {
                    isActiveFluctuation = input.decodeBooleanElement(descriptor, 7)
                    mask = mask or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        if (mask != 255) {
            throwMissingFieldException(mask, 255, descriptor)
        }
        return MiningThresholdsRequest(coin!!, unit, threshold, fluctuation, activeWorkers, isActiveWks, isActiveThreshold, isActiveFluctuation)
    }
}
