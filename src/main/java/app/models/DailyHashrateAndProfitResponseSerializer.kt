/*
 * Encodes and decodes DailyHashrateAndProfitResponse as a two-element structure. Element 0, named
 * data, holds the items list, and element 1, named context, holds a ResponseContext. The list's
 * serializer is not built here. It is read from slot 0 of
 * DailyHashrateAndProfitResponse.`$childSerializers`, so childSerializers, serialize and
 * deserialize all use the same one. deserialize gathers whichever elements arrive and records them
 * in a bitmask. It then hands the mask and the possibly null values to a
 * DailyHashrateAndProfitResponse constructor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DailyHashrateAndProfitResponseSerializer :
        GeneratedSerializer<DailyHashrateAndProfitResponse> {
    /**
     * Both elements are declared not optional. Their order sets index 0 for data and index 1 for
     * context.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.lorrinex.app.models.DailyHashrateAndProfitResponse",
                            DailyHashrateAndProfitResponseSerializer,
                            2,
                    )
                    .apply {
                        addElement("data", false)
                        addElement("context", false)
                    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Slot 0 of the shared array gives the list serializer. Its order in the returned array
        // must match the descriptor's element indices.
        val dataSerializer = DailyHashrateAndProfitResponse.`$childSerializers`[0].value as KSerializer<*>
        return arrayOf(
                dataSerializer,
                ResponseContextSerializer,
        )
    }

    override fun serialize(encoder: Encoder, value: DailyHashrateAndProfitResponse) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // The unchecked cast changes only the static type, so the list can be passed to
        // encodeSerializableElement. value.items is written under the element name data.
        val dataSerializer = DailyHashrateAndProfitResponse.`$childSerializers`[0].value as KSerializer<List<ProfitEntry>>
        output.encodeSerializableElement(serialDesc, 0, dataSerializer, value.items)
        output.encodeSerializableElement(serialDesc, 1, ResponseContextSerializer, value.context)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): DailyHashrateAndProfitResponse {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        // Read once so each pass of the loop reuses the same array.
        val childSerializers = DailyHashrateAndProfitResponse.`$childSerializers`
        // An element that never arrives leaves its variable null and its bit clear. No
        // missing-field check is made in this method.
        var context: ResponseContext? = null
        var data: List<ProfitEntry>? = null
        var seenBits = 0
        var index = input.decodeElementIndex(serialDesc)
        while (index != -1) {
            when (index) {
                0 -> {
                    val dataSerializer = childSerializers[0].value as KSerializer<List<ProfitEntry>>
                    // The value decoded so far is passed as the previous value, which is null the
                    // first time. Bit 1 marks data.
                    data = input.decodeSerializableElement(serialDesc, 0, dataSerializer, data)
                    seenBits = seenBits or 1
                }
                1 -> {
                    context =
                            input.decodeSerializableElement(
                                    serialDesc,
                                    1,
                                    ResponseContextSerializer,
                                    context,
                            )
                    // Bit 2 marks context.
                    seenBits = seenBits or 2
                }
                else -> throw UnknownFieldException(index)
            }
            index = input.decodeElementIndex(serialDesc)
        }
        input.endStructure(serialDesc)
        // Example: input holding only context gives seenBits 2 and data null, and both reach the
        // constructor unchanged. The argument order here is mask, context, data, not the element
        // order.
        return app.models.DailyHashrateAndProfitResponse(
                seenBits,
                context,
                data,
        )
    }
}
