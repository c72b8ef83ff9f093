/*
 * Reads and writes WorkersResponseData as a two-element structure, with context at index 0 and
 * data at index 1. The data element hands each list entry to WorkerDataSerializer, so a single
 * worker lacking a field makes the whole response fail to decode. Decoding tracks which elements
 * arrived in a bit mask and reports absent keys through MissingFieldException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models.workers

import app.models.ResponseContext
import app.models.ResponseContextSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WorkersResponseDataSerializer : GeneratedSerializer<WorkersResponseData> {
    /**
     * The element descriptors are taken from the child serializers, so the structure describes the
     * nested context object and a list of worker structures.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lorrinex.app.models.workers.WorkersResponseData") {
        element("context", ResponseContextSerializer.descriptor)
        element("data", ListSerializer(WorkerDataSerializer).descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            ResponseContextSerializer,
            ListSerializer(WorkerDataSerializer)
        )
    }

    /**
     * Both elements are always written, and an empty data list is written as an empty list rather
     * than omitted.
     */
    override fun serialize(encoder: Encoder, value: WorkersResponseData) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, ResponseContextSerializer, value.context)
        compositeEncoder.encodeSerializableElement(descriptor, 1, ListSerializer(WorkerDataSerializer), value.data)
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): WorkersResponseData {
        val dec = decoder.beginStructure(descriptor)
        var context: ResponseContext? = null
        var data: List<WorkerData>? = null
        // one bit per decoded element
        var loopCount = 0
        var loop = true
        while (loop) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    // The previously decoded value, null on first sight, is passed as the old
                    // value; a repeated key decodes again and the bit stays set.
                    context = dec.decodeSerializableElement(descriptor, 0, ResponseContextSerializer, context)
                    loopCount = loopCount or 0x01
                }
                1 -> {
                    data = dec.decodeSerializableElement(descriptor, 1, ListSerializer(WorkerDataSerializer), data)
                    loopCount = loopCount or 0x02
                }
                else -> throw SerializationException("Unknown index $index")
            }
        }
        dec.endStructure(descriptor)
        // both elements are required
        if ((loopCount and 0x03) != 0x03) {
            // For example, a response with context but no data leaves loopCount at 0x01, so bit 1
            // is clear and missing becomes [data].
            val missing = (0 until descriptor.elementsCount)
                .filter { (loopCount and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missing, descriptor.serialName)
        }
        // An empty worker list still sets bit 1 and is accepted.
        return WorkersResponseData(context!!, data!!)
    }
}
