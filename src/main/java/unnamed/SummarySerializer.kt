/*
 * Converts Summary to and from a flat structure of nine primitive elements whose serial names are
 * set by the descriptor: Doubles at indices 0, 1, 5 and 6 and Ints at 2, 3, 4, 7 and 8. Serialize
 * writes each field with the primitive element call for its type, while deserialize reads elements
 * in whatever order the decoder reports, tracks presence in a nine-bit mask and throws if any bit
 * is missing. Indices must agree across the descriptor, childSerializers, serialize and
 * deserialize; shifting one place without the others would put values under the wrong names or
 * types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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

/**
 * Serializer for [Summary]; all nine elements are required.
 */
@OptIn(InternalSerializationApi::class)
object SummarySerializer : GeneratedSerializer<Summary> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("Summary", this, 9).apply {
            addElement("balance_btc", false)
            addElement("total_earnings_btc", false)
            addElement("wks_active", false)
            addElement("wks_inactive", false)
            addElement("wks_offline", false)
            addElement("hr_24h", false)
            addElement("hr_10m", false)
            addElement("hr_24h_power", false)
            addElement("hr_10m_power", false)
        }

    /**
     * Entries follow descriptor indices one by one, so index 2 is an Int and index 5 a Double,
     * matching the element calls used below.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Double.serializer(),
        Double.serializer(),
        Int.serializer(),
        Int.serializer(),
        Int.serializer(),
        Double.serializer(),
        Double.serializer(),
        Int.serializer(),
        Int.serializer()
    )

    /**
     * Elements go out in index order 0 to 8 using primitive encode calls, so no nested serializer
     * is involved.
     */
    override fun serialize(encoder: Encoder, value: Summary) {
        encoder.encodeStructure(descriptor) {
            encodeDoubleElement(descriptor, 0, value.balanceBtc)
            encodeDoubleElement(descriptor, 1, value.totalEarningsBtc)
            encodeIntElement(descriptor, 2, value.wksActive)
            encodeIntElement(descriptor, 3, value.wksInactive)
            encodeIntElement(descriptor, 4, value.wksOffline)
            encodeDoubleElement(descriptor, 5, value.hr24h)
            encodeDoubleElement(descriptor, 6, value.hr10m)
            encodeIntElement(descriptor, 7, value.hr24hPower)
            encodeIntElement(descriptor, 8, value.hr10mPower)
        }
    }

    override fun deserialize(decoder: Decoder): Summary {
        // Bit i is set when element i is read, so all nine present gives 0b111111111, which is
        // 511.
        var seen1 = 0
        // These zero starting values are never returned for an absent element, because the mask
        // check throws before construction.
        var balanceBtc = 0.0
        var totalEarningsBtc = 0.0
        var wksActive = 0
        var wksInactive = 0
        var wksOffline = 0
        var hr24h = 0.0
        var hr10m = 0.0
        var hr24hPower = 0
        var hr10mPower = 0

        decoder.decodeStructure(descriptor) {
            while (true) {
                // If the decoder reports an index twice, the later value overwrites the earlier
                // one and the bit simply stays set.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        balanceBtc = decodeDoubleElement(descriptor, 0)
                        seen1 = seen1 or 0b1
                    }

                    1 -> {
                        totalEarningsBtc = decodeDoubleElement(descriptor, 1)
                        seen1 = seen1 or 0b10
                    }

                    2 -> {
                        wksActive = decodeIntElement(descriptor, 2)
                        seen1 = seen1 or 0b100
                    }

                    3 -> {
                        wksInactive = decodeIntElement(descriptor, 3)
                        seen1 = seen1 or 0b1000
                    }

                    4 -> {
                        wksOffline = decodeIntElement(descriptor, 4)
                        seen1 = seen1 or 0b10000
                    }

                    5 -> {
                        hr24h = decodeDoubleElement(descriptor, 5)
                        seen1 = seen1 or 0b100000
                    }

                    6 -> {
                        hr10m = decodeDoubleElement(descriptor, 6)
                        seen1 = seen1 or 0b1000000
                    }

                    7 -> {
                        hr24hPower = decodeIntElement(descriptor, 7)
                        seen1 = seen1 or 0b10000000
                    }

                    8 -> {
                        hr10mPower = decodeIntElement(descriptor, 8)
                        // The highest index sets bit 8, value 256.
                        seen1 = seen1 or 0b100000000
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Every element is required
        if (0b111111111 != (seen1 and 0b111111111)) {
            // If only hr_10m_power is absent, seen1 is 255; 255 and 511 gives 255, not 511, so the
            // exception names hr_10m_power.
            throwMissingFieldException(seen1, 0b111111111, descriptor)
        }
        // Reached only when all nine bits are set, so every argument comes from the input.
        return Summary(
            balanceBtc = balanceBtc,
            totalEarningsBtc = totalEarningsBtc,
            wksActive = wksActive,
            wksInactive = wksInactive,
            wksOffline = wksOffline,
            hr24h = hr24h,
            hr10m = hr10m,
            hr24hPower = hr24hPower,
            hr10mPower = hr10mPower
        )
    }
}
