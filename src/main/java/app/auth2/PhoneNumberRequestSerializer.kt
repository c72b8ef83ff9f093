/*
 * Reads and writes PhoneNumberRequest as a structure with one required string element,
 * mobile_number. The descriptor ties element index 0 to that key. deserialize loops over decoded
 * indices until DECODE_DONE and records in a bit mask that index 0 was seen. It builds the object
 * only after endStructure and the required-field check have passed, and serialize writes the same
 * index. The file-level Suppress lets this code call internal kotlinx.serialization helpers such
 * as throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.auth2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object PhoneNumberRequestSerializer : GeneratedSerializer<PhoneNumberRequest> {
    /**
     * The single element is marked not optional (false), so a missing key is reported by the check
     * after the loop and is never given a default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrinex.app.repository.profile.PhoneNumberRequst", this, 1).apply {
            addElement("mobile_number", false)
        }
    /**
     * childSerializers gives one serializer per element in index order, and index 0 is a plain
     * String.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): PhoneNumberRequest {
        val md = descriptor
        val output = decoder.beginStructure(md)
        var mobileNumber: String? = null
        // bit 0 is set once "mobile_number" has been read
        var seen = 0
        l@while (true)
            // A repeated mobile_number overwrites the earlier value, and any index other than 0
            // raises UnknownFieldException.
            when (val elementIndex = output.decodeElementIndex(md)) {
                CompositeDecoder.DECODE_DONE -> break@l
                0 -> {
                    mobileNumber = (output.decodeStringElement(md, 0))
                    seen = 1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        output.endStructure(md)
        // If bit 0 is clear, the input had no mobile_number (for example an empty object {}), and
        // throwMissingFieldException reports it against the descriptor, so the !! below never sees
        // null.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, md)
        }
        return PhoneNumberRequest(mobileNumber!!)
    }

    override fun serialize(encoder: Encoder, value: PhoneNumberRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.mobileNumber)
        output.endStructure(descriptor)
    }
}
