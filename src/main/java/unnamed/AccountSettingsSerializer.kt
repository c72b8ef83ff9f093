/*
 * Encodes and decodes AccountSettings for kotlinx.serialization through a six-element descriptor.
 * Its indices alternate flag and address: even indices are booleans and odd ones nullable strings.
 * serialize writes the three flags every time but skips a null address unless the format asks for
 * defaults. deserialize fills locals in the order the decoder gives and tracks each index in a bit
 * mask. Only the flag bits are then checked, so a payload with just the three flags still decodes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AccountSettingsSerializer : GeneratedSerializer<AccountSettings> {
    /**
     * The true flag on each address element marks it optional, which is why index order and the
     * 0x15 mask in deserialize must agree with this list.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "AccountSettings",
        this,
        6
    ).apply {
        addElement("auto_payout", false)
        addElement("auto_payout_address", true)
        addElement("auto_transfer", false)
        addElement("auto_transfer_address", true)
        addElement("auto_transfer_to", false)
        addElement("auto_transfer_to_address", true)
    }

    /**
     * Order must match the descriptor: non-null booleans at even indices, nullable strings at odd
     * ones.
     */
    override fun childSerializers(): Array<KSerializer<*>> = AccountSettings.run {
        arrayOf(
            Boolean.serializer(),
            String.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable,
            Boolean.serializer(),
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: AccountSettings) = AccountSettings.run {
        encoder.beginStructure(descriptor).apply {
            encodeBooleanElement(descriptor, 0, value.autoPayout)
            // The same skip rule is applied to each address: a null one is left out unless
            // defaults are encoded, and decoding restores it as null from the local's starting
            // value.
            if (shouldEncodeElementDefault(descriptor, 1) || value.autoPayoutAddress != null) {
                encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.autoPayoutAddress)
            }
            encodeBooleanElement(descriptor, 2, value.autoTransfer)
            if (shouldEncodeElementDefault(descriptor, 3) || value.autoTransferAddress != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    value.autoTransferAddress
                )
            }
            encodeBooleanElement(descriptor, 4, value.autoTransferTo)
            if (shouldEncodeElementDefault(descriptor, 5) || value.autoTransferToAddress != null) {
                encodeNullableSerializableElement(
                    descriptor,
                    5,
                    String.serializer(),
                    value.autoTransferToAddress
                )
            }
            endStructure(descriptor)
        }
        Unit
    }

    override fun deserialize(decoder: Decoder): AccountSettings {
        // Addresses start as null, so any address missing from the input stays null. The flags
        // start as false, but those values never reach the result unless the mask check confirms
        // each flag was read.
        var autoPayout = false
        var autoPayoutAddress: String? = null
        var autoTransfer = false
        var autoTransferAddress: String? = null
        var autoTransferTo = false
        var autoTransferToAddress: String? = null
        // Bit i records that element i arrived. For example, all six elements give 0b111111 = 63.
        var seen = 0
        decoder.beginStructure(descriptor).apply {
            var loop = true
            while (loop) {
                // Elements come in the input's order until DECODE_DONE, and any index above 5
                // raises UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        autoPayout = decodeBooleanElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // previousValue hands over any address already decoded, so a repeated
                        // element passes its earlier value along and sets the same bit again.
                        autoPayoutAddress = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = String.serializer(),
                            previousValue = autoPayoutAddress
                        )
                        seen = seen or (1 shl 1)
                    }
                    2 -> {
                        autoTransfer = decodeBooleanElement(descriptor, 2)
                        seen = seen or (1 shl 2)
                    }
                    3 -> {
                        autoTransferAddress = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = String.serializer(),
                            previousValue = autoTransferAddress
                        )
                        seen = seen or (1 shl 3)
                    }
                    4 -> {
                        autoTransferTo = decodeBooleanElement(descriptor, 4)
                        seen = seen or (1 shl 4)
                    }
                    5 -> {
                        autoTransferToAddress = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 5,
                            deserializer = String.serializer(),
                            previousValue = autoTransferToAddress
                        )
                        seen = seen or (1 shl 5)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }
        // The three boolean flags are required, the addresses are optional
        if (21 != (seen and 0x15)) {
            // 21 is 0x15, the bits for flag indices 0, 2 and 4; masking with it ignores address
            // bits 1, 3 and 5. For example, seen = 11 (0b001011) gives 11 and 21 = 1, so the check
            // fails because elements 2 and 4 are missing.
            throwMissingFieldException(seen, 21, descriptor)
        }
        // Reached only with all three flags read, while any absent address passes through as null.
        return AccountSettings(
            autoPayout,
            autoPayoutAddress,
            autoTransfer,
            autoTransferAddress,
            autoTransferTo,
            autoTransferToAddress
        )
    }
}
