/*
 * Pairs a ResponseContext with a list of TransferData; both are required, and the class is built
 * through the internal constructor that TransfersResponseDataSerializer calls. The constructor
 * checks a two-bit mask, with context as bit 1 and data as bit 2, and throws a missing-field
 * exception unless both bits are set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models.transfers

import app.models.ResponseContext
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = TransfersResponseDataSerializer::class)
class TransfersResponseData {

    @SerialName("context")
    val context: ResponseContext

    @SerialName("data")
    val data: List<TransferData>

    internal constructor(seen: Int, context: ResponseContext?, data: List<TransferData>?) {
        // For example, input with only data gives seen 2, and 2 and 3 is 2, so construction fails.
        if (seen and 3 != 3) {
            throwMissingFieldException(seen, 0b11, TransfersResponseDataSerializer.descriptor)
        }
        this.context = context!!
        this.data = data!!
    }

    // Lazily created property serializers by element index; null where a fixed serializer is used
    public companion object {
        /**
         * Slot 0 is null because context uses ResponseContextSerializer directly. Slot 1 builds
         * the list serializer on first use. PUBLICATION mode lets concurrent first calls each
         * compute it, but only one result is kept.
         */
        internal val childSerializers = arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(TransferDataSerializer) })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransfersResponseData) return false

        // property 'context'
        if (context != other.context) return false
        // property 'data'
        if (data != other.data) return false

        return true
    }
    override fun hashCode(): Int {
        var result = 0
        // property 'context'
        result = (31 * result) + context.hashCode()
        // property 'data'
        result = (31 * result) + data.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransfersResponseData(" + "context=$context, data=$data)"
    }
}
