/*
 * Hand-written kotlinx.serialization serializer for Series that reuses the lazily built list
 * serializer from the Series companion for the data element. Each item of data is resolved at run
 * time from the format's SerializersModule, so encoding or decoding needs a contextual serializer
 * registered for Any. power is optional and defaults to null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object SeriesSerializer : GeneratedSerializer<Series> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lorrinex.app.models.Series") {
        // Building the descriptor reads the lazy value, so the list serializer is created when
        // this object is first initialised.
        element("data", Series.childSerializers[0]!!.value.descriptor)
        element<Int?>("power", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Series.childSerializers[0]!!.value,
            Int.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: Series) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, Series.childSerializers[0]!!.value, value.data)
        // power is omitted while it is null, which is its default, unless the format encodes
        // defaults.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.power != null) {
            output.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.power)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Series {
        var list: List<Any>? = null
        var bitMask = 0
        var i: Int
        var power: Int? = null
        val input = decoder.beginStructure(descriptor)
        i = input.decodeElementIndex(descriptor)
        while (i != CompositeDecoder.DECODE_DONE) {
            when (i) {
                0 -> {
                    // The list decoded so far is passed in as the previous value; a repeated data
                    // key replaces the local with the newly returned list.
                    list = input.decodeSerializableElement(descriptor, 0, Series.childSerializers[0]!!.value, list)
                    bitMask = bitMask or 1
                }
                1 -> {
                    power = input.decodeNullableSerializableElement(
                        descriptor, 1, Int.serializer(), power
                    )
                    bitMask = bitMask or 2
                }
                else -> throw SerializationException("An unknown field for index $i")
            }
            i = input.decodeElementIndex(descriptor)
        }
        input.endStructure(descriptor)
        // Only bit 1, for data, is required. For example, input holding only power gives bitMask
        // 2, and 2 & 0x1 = 0, so a missing-field error is thrown. Input with data alone gives 1
        // and passes, with power left null.
        if (0x1 != (bitMask and 0x1)) {
            throwMissingFieldException(bitMask, 0x1, descriptor)
        }
        return Series(list!!, power)
    }
}
