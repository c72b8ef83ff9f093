package app.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DifficultySerializer : KSerializer<Difficulty> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lorrinex.app.models.Difficulty") {
        element<Double>("value")
        element<Int>("power")
    }

    fun descriptor(): SerialDescriptor = descriptor

    override fun serialize(encoder: Encoder, value: Difficulty) {
        val output = encoder.beginStructure(descriptor)
        output.encodeDoubleElement(descriptor, 0, value.value)
        output.encodeIntElement(descriptor, 1, value.power)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Difficulty {
        val input = decoder.beginStructure(descriptor)
        var value = 0.0
        var power = 0
        var seenFields = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    value = input.decodeDoubleElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    power = input.decodeIntElement(descriptor, 1)
                    seenFields = seenFields or 2
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        return Difficulty(value, seenFields, power)
    }
}
