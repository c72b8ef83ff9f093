/*
 * Encodes and decodes Account for kotlinx.serialization through one fixed 14-element descriptor,
 * whose indices 0 to 13 follow the Account constructor order. serialize writes elements in index
 * order, dropping a null note unless the format asks for defaults. deserialize takes elements in
 * whatever order the decoder reports them, records each one as a bit in a mask, and checks that
 * mask before it builds the Account. The file-level suppression lets the object reach library
 * internals such as GeneratedSerializer and throwMissingFieldException.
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
object AccountSerializer : GeneratedSerializer<Account> {
    /**
     * Element order here fixes the index each serialize and deserialize call uses. The true flag
     * marks only note as optional, so the missing-field check ignores note's absence but not the
     * absence of any other element.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("Account", this, 14)
        .apply {
            addElement("id", false)
            addElement("account_name", false)
            addElement("is_hidden", false)
            addElement("balance_btc", false)
            addElement("total_earnings_btc", false)
            addElement("wks_active", false)
            addElement("wks_inactive", false)
            addElement("wks_offline", false)
            addElement("hr_10m", false)
            addElement("hr_10m_power", false)
            addElement("hr_24h", false)
            addElement("hr_24h_power", false)
            addElement("note", true)
            addElement("settings", false)
        }

    /**
     * One serializer per descriptor index, in the same order. Note's serializer is nullable so
     * that an explicit null is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = Account.run {
        arrayOf(
            Long.serializer(),
            String.serializer(),
            Boolean.serializer(),
            Double.serializer(),
            Double.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Double.serializer(),
            Int.serializer(),
            Double.serializer(),
            Int.serializer(),
            String.serializer().nullable,
            AccountSettingsSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: Account) = Account.run {
        encoder.beginStructure(descriptor).apply {
            encodeLongElement(descriptor, 0, value.id)
            encodeStringElement(descriptor, 1, value.accountName)
            encodeBooleanElement(descriptor, 2, value.isHidden)
            encodeDoubleElement(descriptor, 3, value.balanceBtc)
            encodeDoubleElement(descriptor, 4, value.totalEarningsBtc)
            encodeIntElement(descriptor, 5, value.weeksActive)
            encodeIntElement(descriptor, 6, value.weeksInactive)
            encodeIntElement(descriptor, 7, value.weeksOffline)
            encodeDoubleElement(descriptor, 8, value.hr1min)
            encodeIntElement(descriptor, 9, value.hr1minPower)
            encodeDoubleElement(descriptor, 10, value.hr24h)
            encodeIntElement(descriptor, 11, value.hr24hPower)
            // A null note is written only when the format is set to encode defaults. Otherwise it
            // is left out, and decoding gives it back as null, because that is both the default
            // and deserialize's starting value.
            if (shouldEncodeElementDefault(descriptor, 12) || value.note != null) {
                encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.note)
            }
            encodeSerializableElement(descriptor, 13, AccountSettingsSerializer, value.settings)
            // Closes the structure so the encoder can finish the object after the last element,
            // index 13.
            endStructure(descriptor)
        }
        Unit
    }

    /**
     * Builds an Account from whichever elements the decoder delivers, then rejects the input if
     * any required element did not appear.
     */
    override fun deserialize(decoder: Decoder): Account {
        // Numeric and boolean locals start at zero or false only to satisfy definite assignment;
        // the mask check below decides whether those placeholders may reach the Account.
        var id = 0L
        var accountName: String? = null
        var isHidden = false
        var balanceBtc = 0.0
        var totalEarningsBtc = 0.0
        var weeksActive = 0
        var weeksInactive = 0
        var weeksOffline = 0
        var hr1min = 0.0
        var hr1minPower = 0
        var hr24h = 0.0
        var hr24hPower = 0
        var note: String? = null
        var settings: AccountSettings? = null
        // Bit i is set when element i is decoded. For example, reading only id and note gives 1 or
        // 4096 = 4097.
        var seen = 0
        decoder.beginStructure(descriptor).apply {
            var loop = true
            while (loop) {
                // decodeElementIndex reports the next element present in the input, so the loop
                // follows the input's order, and DECODE_DONE ends it. An index outside 0 to 13
                // raises UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> loop = false
                    0 -> {
                        id = decodeLongElement(descriptor, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        accountName = decodeStringElement(descriptor, 1)
                        seen = seen or (1 shl 1)
                    }
                    2 -> {
                        isHidden = decodeBooleanElement(descriptor, 2)
                        seen = seen or (1 shl 2)
                    }
                    3 -> {
                        balanceBtc = decodeDoubleElement(descriptor, 3)
                        seen = seen or (1 shl 3)
                    }
                    4 -> {
                        totalEarningsBtc = decodeDoubleElement(descriptor, 4)
                        seen = seen or (1 shl 4)
                    }
                    5 -> {
                        weeksActive = decodeIntElement(descriptor, 5)
                        seen = seen or (1 shl 5)
                    }
                    6 -> {
                        weeksInactive = decodeIntElement(descriptor, 6)
                        seen = seen or (1 shl 6)
                    }
                    7 -> {
                        weeksOffline = decodeIntElement(descriptor, 7)
                        seen = seen or (1 shl 7)
                    }
                    8 -> {
                        hr1min = decodeDoubleElement(descriptor, 8)
                        seen = seen or (1 shl 8)
                    }
                    9 -> {
                        hr1minPower = decodeIntElement(descriptor, 9)
                        seen = seen or (1 shl 9)
                    }
                    10 -> {
                        hr24h = decodeDoubleElement(descriptor, 10)
                        seen = seen or (1 shl 10)
                    }
                    11 -> {
                        hr24hPower = decodeIntElement(descriptor, 11)
                        seen = seen or (1 shl 11)
                    }
                    12 -> {
                        // previousValue passes along any note already decoded in this structure;
                        // the bit is simply set again if the element repeats.
                        note = decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 12,
                            deserializer = String.serializer(),
                            previousValue = note
                        )
                        seen = seen or (1 shl 12)
                    }
                    13 -> {
                        settings = decodeSerializableElement(
                            descriptor = descriptor,
                            index = 13,
                            deserializer = AccountSettingsSerializer,
                            previousValue = settings
                        )
                        seen = seen or (1 shl 13)
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // Must run after DECODE_DONE so the decoder closes the object before the missing-field
            // check and construction.
            endStructure(descriptor)
        }
        // Every element except "note" is required
        if (12287 != (seen and 0x2fff)) {
            // 12287 is 0x2fff, which sets bits 0 to 11 and 13 but leaves bit 12 (note) clear. A
            // payload lacking settings gives seen = 8191, and 8191 and 0x2fff = 4095, so this call
            // reports the missing name from the descriptor.
            throwMissingFieldException(seen, 12287, descriptor)
        }
        // Both !! here hold, because passing the mask check means bits 1 and 13 were set, so
        // accountName and settings were assigned non-null decoded values.
        return Account(
            id,
            accountName!!,
            isHidden,
            balanceBtc,
            totalEarningsBtc,
            weeksActive,
            weeksInactive,
            weeksOffline,
            hr1min,
            hr1minPower,
            hr24h,
            hr24hPower,
            note,
            settings!!
        )
    }
}
