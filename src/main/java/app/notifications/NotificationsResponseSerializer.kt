package app.notifications

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object NotificationsResponseSerializer : KSerializer<NotificationsResponse> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lorrinex.app.notifications.NotificationsResponse") {
        element<Boolean>("announcement")
        element<Boolean>("auto_payout")
        element<Boolean>("profit_daily")
        element<Boolean>("profit_monthly")
    }

    override fun serialize(encoder: Encoder, value: NotificationsResponse) {
        val output = encoder.beginStructure(descriptor)
        output.encodeBooleanElement(descriptor, 0, value.announcement)
        output.encodeBooleanElement(descriptor, 1, value.autoPayout)
        output.encodeBooleanElement(descriptor, 2, value.profitDaily)
        output.encodeBooleanElement(descriptor, 3, value.profitMonthly)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): NotificationsResponse {
        val input = decoder.beginStructure(descriptor)
        val values = BooleanArray(4)
        var seenFields = 0
        while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                in 0..3 -> {
                    values[index] = input.decodeBooleanElement(descriptor, index)
                    seenFields = seenFields or (1 shl index)
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        input.endStructure(descriptor)
        return NotificationsResponse(seenFields, values[0], values[1], values[2], values[3])
    }
}
