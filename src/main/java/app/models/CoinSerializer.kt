/*
 * Reads and writes Coin as a structure of three required String elements: type at index 0, title
 * at 1 and img at 2. The descriptor fixes those indices. childSerializers lists one String
 * serializer for each, in the same order, and serialize and deserialize use the same numbers.
 * deserialize accepts the elements in any order, marks each in a bitmask, and throws after the
 * structure ends if any of the three was not seen.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object CoinSerializer : GeneratedSerializer<Coin> {
    /**
     * Elements are added in index order, and each addElement passes false, which marks it as not
     * optional. Reordering these calls changes which field every index in serialize and
     * deserialize refers to.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor("com.lorrinex.app.models.Coin", CoinSerializer, 3).apply {
                addElement("type", false)
                addElement("title", false)
                addElement("img", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(stringSerializer, stringSerializer, stringSerializer)
    }

    override fun serialize(encoder: Encoder, value: Coin) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        output.encodeStringElement(serialDesc, 0, value.type)
        output.encodeStringElement(serialDesc, 1, value.title)
        output.encodeStringElement(serialDesc, 2, value.img)
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): Coin {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        var type: String? = null
        var title: String? = null
        var img: String? = null
        // Bit 1 marks type, bit 2 marks title and bit 4 marks img. A repeated element sets the
        // same bit again, and the last value read wins.
        var seenBits = 0
        var index = input.decodeElementIndex(serialDesc)
        // decodeElementIndex returns -1 once the structure has no more elements.
        while (index != -1) {
            when (index) {
                0 -> {
                    type = input.decodeStringElement(serialDesc, 0)
                    seenBits = seenBits or 1
                }
                1 -> {
                    title = input.decodeStringElement(serialDesc, 1)
                    seenBits = seenBits or 2
                }
                2 -> {
                    img = input.decodeStringElement(serialDesc, 2)
                    seenBits = seenBits or 4
                }
                else -> throw UnknownFieldException(index)
            }
            index = input.decodeElementIndex(serialDesc)
        }
        input.endStructure(serialDesc)
        // All three fields are required
        if (7 != (seenBits and 7)) {
            // Example: input with only type and img gives seenBits 1 or 4 = 5, and 5 and 7 = 5
            // differs from 7. The call gets the seen mask, the required mask and the descriptor,
            // so title can be named as missing.
            throwMissingFieldException(
                    seenBits,
                    7,
                    CoinSerializer.descriptor,
            )
        }
        // None of these !! can fail, because each bit is set only right after its variable gets a
        // non-null String.
        return Coin(type!!, title!!, img!!)
    }
}
