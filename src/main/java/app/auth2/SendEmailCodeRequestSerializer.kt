/*
 * Reads and writes SendEmailCodeRequest as a structure with one required string element, email, at
 * index 0. deserialize reads indices until DECODE_DONE, marks bit 0 when email arrives, rejects
 * any other index, closes the structure and then checks that email was present before building the
 * object. serialize writes the same single element. The file-level Suppress gives access to
 * internal helpers such as throwMissingFieldException.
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
object SendEmailCodeRequestSerializer : GeneratedSerializer<SendEmailCodeRequest> {
    /**
     * The false flag makes email required, so its absence is caught by the mask check rather than
     * filled with a default.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrinex.app.repository.profile.SendEmailCodeRequest", this, 1).apply {
            addElement("email", false)
        }
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer())
    }

    override fun deserialize(decoder: Decoder): SendEmailCodeRequest {
        val md = descriptor
        val output = decoder.beginStructure(md)
        var email: String? = null
        // bit 0 is set once "email" has been read
        var seen = 0
        l@while (true)
            // Each pass handles one decoded index: DECODE_DONE ends the loop, 0 stores email (a
            // second occurrence replaces the first), and anything else throws
            // UnknownFieldException.
            when (val elementIndex = output.decodeElementIndex(md)) {
                CompositeDecoder.DECODE_DONE -> break@l
                0 -> {
                    email = (output.decodeStringElement(md, 0))
                    seen = 1
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        output.endStructure(md)
        // For input without email, such as {}, bit 0 stays clear and the missing-field exception
        // is thrown here, which is why the !! below cannot hit null.
        if ((seen and 1) != 1) {
            throwMissingFieldException(seen, 1, md)
        }
        return SendEmailCodeRequest(email!!)
    }

    override fun serialize(encoder: Encoder, value: SendEmailCodeRequest) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.email)
        output.endStructure(descriptor)
    }
}
