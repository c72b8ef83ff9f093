package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object HashrateSerializer : KSerializer<Hashrate> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lorrinex.app.models.Hashrate") {
        element<Double>("count")
        element<Int>("desc")
    }

    fun descriptor(): SerialDescriptor = descriptor

    override fun serialize(encoder: Encoder, value: Hashrate) {
        val output = encoder.beginStructure(descriptor)
        output.encodeDoubleElement(descriptor, 0, value.count)
        output.encodeIntElement(descriptor, 1, value.desc)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Hashrate {
        val input = decoder.beginStructure(descriptor)
        var count = 0.0
        var desc = 0
        var seenFields = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    count = input.decodeDoubleElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    desc = input.decodeIntElement(descriptor, 1)
                    seenFields = seenFields or 2
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        return Hashrate(count, seenFields, desc)
    }
}
