/*
 * Reads and writes WorkerData as a structure of eleven named elements, mapping camelCase
 * properties to snake_case keys such as h1d_power. The descriptor fixes each element's index, and
 * childSerializers, serialize and deserialize all address elements by those indices 0 to 10, so
 * the four must stay in step. Encoding writes every field in index order. Decoding accepts
 * elements in any order the decoder reports, marks each arrival as a bit, and throws
 * MissingFieldException naming every absent key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models.workers

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object WorkerDataSerializer : GeneratedSerializer<WorkerData> {
    /**
     * Element order sets the indices, so inserting or moving an element shifts every index used
     * below; the serial name given here is the one reported in MissingFieldException.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lorrinex.app.models.workers.WorkerData") {
        element<Double>("h1d")
        // The encoded key is this snake_case name, not the camelCase property name.
        element<Int>("h1d_power")
        element<Double>("h10m")
        element<Double>("h1h")
        element<Int>("h10m_power")
        element<Int>("h1h_power")
        element<String>("wname")
        element<Double>("reject_rate")
        element<Double>("last_submit")
        element<String>("status")
        element<String>("reject_rate_unit")
    }

    /**
     * Returns one serializer per element in descriptor index order; serialize and deserialize here
     * do not read it, so it must be kept matching by hand.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Double.serializer(),            // h1d
            Int.serializer(),               // h1d_power
            Double.serializer(),            // h10m
            Double.serializer(),            // h1h
            Int.serializer(),               // h10m_power
            Int.serializer(),               // h1h_power
            String.serializer(),            // wname
            Double.serializer(),            // reject_rate
            Double.serializer(),            // last_submit
            String.serializer(),            // status
            String.serializer()             // reject_rate_unit
        )
    }

    /**
     * Writes all eleven values in index order; none is skipped, even a value such as 0.0 or an
     * empty string.
     */
    override fun serialize(encoder: Encoder, value: WorkerData) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeDoubleElement(descriptor, 0, value.h1d)
        compositeEncoder.encodeIntElement(descriptor, 1, value.h1dPower)
        compositeEncoder.encodeDoubleElement(descriptor, 2, value.h10m)
        compositeEncoder.encodeDoubleElement(descriptor, 3, value.h1h)
        compositeEncoder.encodeIntElement(descriptor, 4, value.h10mPower)
        compositeEncoder.encodeIntElement(descriptor, 5, value.h1hPower)
        compositeEncoder.encodeStringElement(descriptor, 6, value.wname)
        compositeEncoder.encodeDoubleElement(descriptor, 7, value.rejectRate)
        compositeEncoder.encodeDoubleElement(descriptor, 8, value.lastSubmit)
        compositeEncoder.encodeStringElement(descriptor, 9, value.status)
        compositeEncoder.encodeStringElement(descriptor, 10, value.rejectRateUnit)
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Each nullable local stays null until its index is seen, and WorkerData is built only after
     * every index has been seen at least once.
     */
    override fun deserialize(decoder: Decoder): WorkerData {
        val dec = decoder.beginStructure(descriptor)
        var h1d: Double? = null
        var h1dPower: Int? = null
        var h10m: Double? = null
        var h1h: Double? = null
        var h10mPower: Int? = null
        var h1hPower: Int? = null
        var wname: String? = null
        var rejectRate: Double? = null
        var lastSubmit: Double? = null
        var status: String? = null
        var rejectRateUnit: String? = null
        // one bit per decoded element
        var loopCount = 0
        // Runs until DECODE_DONE; a repeated index decodes again, overwrites the earlier value and
        // leaves its bit set.
        var loop = true
        while (loop) {
            // Any index outside 0 to 10 other than DECODE_DONE ends decoding with a
            // SerializationException.
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    h1d = dec.decodeDoubleElement(descriptor, 0)
                    // Bit k stands for index k, so index 0 sets 0x01 and index 10 sets 0x400.
                    loopCount = loopCount or 0x01
                }
                1 -> {
                    h1dPower = dec.decodeIntElement(descriptor, 1)
                    loopCount = loopCount or 0x02
                }
                2 -> {
                    h10m = dec.decodeDoubleElement(descriptor, 2)
                    loopCount = loopCount or 0x04
                }
                3 -> {
                    h1h = dec.decodeDoubleElement(descriptor, 3)
                    loopCount = loopCount or 0x08
                }
                4 -> {
                    h10mPower = dec.decodeIntElement(descriptor, 4)
                    loopCount = loopCount or 0x10
                }
                5 -> {
                    h1hPower = dec.decodeIntElement(descriptor, 5)
                    loopCount = loopCount or 0x20
                }
                6 -> {
                    wname = dec.decodeStringElement(descriptor, 6)
                    loopCount = loopCount or 0x40
                }
                7 -> {
                    rejectRate = dec.decodeDoubleElement(descriptor, 7)
                    loopCount = loopCount or 0x80
                }
                8 -> {
                    lastSubmit = dec.decodeDoubleElement(descriptor, 8)
                    loopCount = loopCount or 0x100
                }
                9 -> {
                    status = dec.decodeStringElement(descriptor, 9)
                    loopCount = loopCount or 0x200
                }
                10 -> {
                    rejectRateUnit = dec.decodeStringElement(descriptor, 10)
                    loopCount = loopCount or 0x400
                }
                else -> throw SerializationException("Unknown index $index")
            }
        }
        // The structure is closed before the required-field check, so missing fields are reported
        // only after the whole object is consumed.
        dec.endStructure(descriptor)
        // all elements are required
        if ((loopCount and 0x7ff) != 0x7ff) {
            // 0x7ff has bits 0 through 10 set. For example, if only status and reject_rate_unit
            // are absent, loopCount is 0x1ff, bits 9 and 10 are clear, and missing becomes
            // [status, reject_rate_unit].
            val missing = (0 until descriptor.elementsCount)
                .filter { (loopCount and (1 shl it)) == 0 }
                .map { descriptor.getElementName(it) }
            throw MissingFieldException(missing, descriptor.serialName)
        }
        // No !! can throw here, because a set bit means its local was assigned a non-null decoded
        // value.
        return WorkerData(
            h1d!!,
            h1dPower!!,
            h10m!!,
            h1h!!,
            h10mPower!!,
            h1hPower!!,
            wname!!,
            rejectRate!!,
            lastSubmit!!,
            status!!,
            rejectRateUnit!!
        )
    }
}
