/*
 * Encodes and decodes DeleteWatcherRequest as a one-element structure keyed watcher_link_id, which
 * differs from the Kotlin property name. deserialize loops until the format reports the end,
 * accepts only index 0, and fails if that element never arrived. serialize always writes that one
 * element.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.watchers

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
object DeleteWatcherRequestSerializer : GeneratedSerializer<DeleteWatcherRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.lorrinex.app.repository.watchers.DeleteWatcherRequest", this, 1).apply {
            addElement("watcher_link_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer())

    override fun deserialize(decoder: Decoder): DeleteWatcherRequest {
        val beginStructure: CompositeDecoder = decoder.beginStructure(descriptor)
        // The 0 only fills the Int until it is decoded. seen, not this value, shows the id was
        // present, so a real id of 0 still decodes.
        var watcherLinkId: Int = 0
        var seen: Int = 0
        var reading = true
        while (reading) {
            val index = beginStructure.decodeElementIndex(descriptor)
            if (index == -1) {
                reading = false
            } else {
                // Any other index means the format reported an element this descriptor lacks.
                if (index != 0) {
                    throw UnknownFieldException(index)
                }
                watcherLinkId = beginStructure.decodeIntElement(descriptor, 0)
                // A repeated key overwrites the id and leaves seen at 1, so the last value read
                // wins.
                seen = 1
            }
        }
        beginStructure.endStructure(descriptor)
        // The only element is required
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return DeleteWatcherRequest(watcherLinkId)
    }

    override fun serialize(encoder: Encoder, value: DeleteWatcherRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeIntElement(desc, 0, value.watcherLinkId)
        output.endStructure(desc)
    }
}
