/*
 * Converts SummaryResponse to and from any kotlinx.serialization format as a two-element structure
 * with summary at index 0 and accounts at index 1. Serialize writes both in that order, while
 * deserialize accepts them in whatever order the decoder reports, records each in a bit mask and
 * fails unless both were seen. Summary goes through SummarySerializer and the account list through
 * the lazily built serializer in SummaryResponse.serializers, whose slot 1 is unwrapped with !!
 * and must stay non-null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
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
 * Serializer for [SummaryResponse]; both elements are required.
 */
@OptIn(InternalSerializationApi::class)
object SummaryResponseSerializer : GeneratedSerializer<SummaryResponse> {
    /**
     * Marking both elements non-optional with false tells formats that neither has a default
     * value.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("SummaryResponse", this, 2).apply {
            addElement("summary", false)
            addElement("accounts", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = SummaryResponse.serializers
        return arrayOf(
            SummarySerializer,
            serializers[1]!!.value
        )
    }

    override fun serialize(encoder: Encoder, value: SummaryResponse) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(descriptor, 0, SummarySerializer, value.summary)
            encodeSerializableElement(
                descriptor,
                1,
                SummaryResponse.serializers[1]!!.value,
                value.accounts
            )
        }
    }

    override fun deserialize(decoder: Decoder): SummaryResponse {
        val serializers = SummaryResponse.serializers
        // Bit 0 records summary and bit 1 records accounts; a body holding only accounts ends with
        // seen1 equal to 0b10.
        var seen1 = 0
        var summary: Summary? = null
        var accounts: List<Account>? = null

        decoder.decodeStructure(descriptor) {
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        summary = decodeSerializableElement(
                            descriptor,
                            0,
                            SummarySerializer,
                            summary
                        )
                        seen1 = seen1 or 0b1
                    }

                    1 -> {
                        accounts = decodeSerializableElement(
                            descriptor,
                            1,
                            serializers[1]!!.value,
                            accounts
                        )
                        seen1 = seen1 or 0b10
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Both elements are required
        if (0b11 != (seen1 and 0b11)) {
            // With seen1 at 0b10 the comparison against 0b11 fails, and the thrown
            // MissingFieldException names summary as missing.
            throwMissingFieldException(seen1, 0b11, descriptor)
        }
        // Both !! assertions hold because each bit is set only right after its variable is
        // assigned.
        return SummaryResponse(
            summary = summary!!,
            accounts = accounts!!
        )
    }
}
