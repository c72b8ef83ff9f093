/*
 * Encodes and decodes CreateWatcherRequest as a five-element structure; the file-level suppression
 * lets it call library-internal helpers such as throwMissingFieldException. The descriptor fixes
 * element names and indexes. deserialize walks the indexes the format reports, records each read
 * in a bitmask and rejects input lacking any of the first four. serialize writes those four in
 * order, and otp_2fa only when needed. Both directions take the access_levels list serializer from
 * CreateWatcherRequest's lazy child table.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.watchers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object CreateWatcherRequestSerializer : GeneratedSerializer<CreateWatcherRequest> {
    /**
     * Indexes 0 to 4 assigned here are the ones every decode and encode call below uses, so adding
     * or reordering elements needs matching changes in both methods. The true flag marks otp_2fa
     * as the only optional element.
     */
    override val descriptor: SerialDescriptor = run {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("com.lorrinex.app.repository.watchers.CreateWatcherRequest",
                this, 5)
        serialDescriptor.addElement("wl_type", false)
        serialDescriptor.addElement("account_id", false)
        serialDescriptor.addElement("wl_name", false)
        serialDescriptor.addElement("access_levels", false)
        serialDescriptor.addElement("otp_2fa", true)
        serialDescriptor
    }

    /**
     * The order must match the descriptor. The nullable String serializer at index 4 lets otp_2fa
     * be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = CreateWatcherRequest.childSerializers
        return arrayOf(
            String.serializer(),
            Int.serializer(),
            String.serializer(),
            lazySerializers[3]!!.value,
            String.serializer().nullable
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CreateWatcherRequest {
        val desc: SerialDescriptor = descriptor
        val input: CompositeDecoder = decoder.beginStructure(desc)
        val lazySerializers: Array<Lazy<KSerializer<*>>?> = CreateWatcherRequest.childSerializers
        // One bit per element index that was read
        var seen = 0
        // accountId starts at 0 because an Int cannot hold null. Only bit 2 of seen shows whether
        // account_id was actually read.
        var accountId = 0
        var wlType: String? = null
        var wlName: String? = null
        var accessLevels: List<String>? = null
        var otp2fa: String? = null
        var reading = true
        while (reading) {
            // The format picks the order. -1 (CompositeDecoder.DECODE_DONE) ends the loop, and any
            // index above 4 throws UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    wlType = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    accountId = input.decodeIntElement(desc, 1)
                    seen = seen or 2
                }
                2 -> {
                    wlName = input.decodeStringElement(desc, 2)
                    seen = seen or 4
                }
                3 -> {
                    // The current accessLevels is handed over as the previous value, which the
                    // decode API takes for a repeated access_levels key.
                    accessLevels = input.decodeSerializableElement(
                        desc,
                        3,
                        lazySerializers[3]!!.value as DeserializationStrategy<List<String>>,
                        accessLevels
                    )
                    seen = seen or 8
                }
                4 -> {
                    otp2fa = input.decodeNullableSerializableElement(desc, 4, String.serializer(), otp2fa)
                    seen = seen or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // The first four elements are required
        if (15 != (seen and 15)) {
            // Example: input without wl_name leaves seen = 11 (1 or 2 or 8). Since 11 and 15 gives
            // 11, not 15, the call throws and reports the missing element.
            throwMissingFieldException(seen, 15, desc)
        }
        // These !! never fail: the mask check above throws whenever wl_type, wl_name or
        // access_levels was not read.
        return CreateWatcherRequest(wlType!!, accountId, wlName!!, accessLevels!!, otp2fa)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: CreateWatcherRequest) {
        val desc: SerialDescriptor = descriptor
        val output: CompositeEncoder = encoder.beginStructure(desc)
        // Required elements are always written, in descriptor order 0 to 3.
        output.encodeStringElement(desc, 0, value.wlType)
        output.encodeIntElement(desc, 1, value.accountId)
        output.encodeStringElement(desc, 2, value.wlName)
        output.encodeSerializableElement(
            desc,
            3,
            CreateWatcherRequest.childSerializers[3]!!.value as SerializationStrategy<List<String>>,
            value.accessLevels
        )
        // The optional code is only written when set or when defaults are encoded
        if (output.shouldEncodeElementDefault(desc, 4) || value.otp2fa != null) {
            // When the condition is false the key is absent, and decoding then leaves otp2fa null,
            // matching the constructor default.
            output.encodeNullableSerializableElement(desc, 4, String.serializer(), value.otp2fa)
        }
        output.endStructure(desc)
    }
}
