/*
 * Encodes and decodes DailyRevenue as three primitive elements in a fixed order: count as a
 * Double, hours as an Int and unit as a String. serialize writes each one with its typed element
 * call. deserialize reads elements in whatever order the decoder reports them and keeps a bitmask
 * of those seen. It then passes the mask with the values to a DailyRevenue constructor. Elements
 * that never appear keep the placeholders 0.0, 0 and null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DailyRevenueSerializer : GeneratedSerializer<DailyRevenue> {
    /**
     * Element order sets indices 0, 1 and 2 for count, hours and unit, and each is marked not
     * optional.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.lorrinex.app.models.DailyRevenue",
                            DailyRevenueSerializer,
                            3,
                    )
                    .apply {
                        addElement("count", false)
                        addElement("hours", false)
                        addElement("unit", false)
                    }

    /**
     * The entries follow the descriptor's index order, one serializer per element type.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                    Double.serializer(),
                    Int.serializer(),
                    String.serializer(),
            )

    override fun serialize(encoder: Encoder, value: DailyRevenue) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeDoubleElement(serialDesc, 0, value.count)
        output.encodeIntElement(serialDesc, 1, value.hours)
        output.encodeStringElement(serialDesc, 2, value.unit)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): DailyRevenue {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // These placeholders reach the constructor for any element absent from the input. The
        // bitmask is what tells them apart from real values.
        var count = 0.0
        var hours = 0
        var unit: String? = null
        // Bit 1 marks count, bit 2 marks hours and bit 4 marks unit. Example: input with count and
        // unit only gives 1 or 4 = 5, and hours stays 0.
        var seenBits = 0
        var index = input.decodeElementIndex(serialDesc)
        while (index != -1) {
            when (index) {
                0 -> {
                    count = input.decodeDoubleElement(serialDesc, 0)
                    seenBits = seenBits or 1
                }
                1 -> {
                    hours = input.decodeIntElement(serialDesc, 1)
                    seenBits = seenBits or 2
                }
                2 -> {
                    unit = input.decodeStringElement(serialDesc, 2)
                    seenBits = seenBits or 4
                }
                else -> throw UnknownFieldException(index)
            }
            index = input.decodeElementIndex(serialDesc)
        }
        input.endStructure(serialDesc)
        // No missing-field check is made here; the mask goes to the constructor as is.
        return DailyRevenue(seenBits, count, hours, unit)
    }
}
