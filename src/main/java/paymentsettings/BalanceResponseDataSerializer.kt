/*
 * Encodes and decodes BalanceResponseData as a structure of seven elements: a coin string, five
 * Doubles and a nullable payoutDue. The descriptor built in init names each element by its serial
 * key in constructor order. The when branches, the encode calls and childSerializers all use those
 * same indices. Each decoded element sets one bit in bitMask0, and after the loop the seven-bit
 * mask 0x7f must be full, or decoding stops with a missing-field error. payoutDue may carry null,
 * but its key still has to appear.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package paymentsettings

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object BalanceResponseDataSerializer : GeneratedSerializer<BalanceResponseData> {
    override val descriptor: SerialDescriptor

    /**
     * Index 6 is wrapped with nullable, so the descriptor reports payout_due as accepting null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer(), Double.serializer().nullable)

    override fun deserialize(decoder: Decoder): BalanceResponseData {
        // Bit n stands for element n, so 0x40 marks payout_due and the full set is 0x7f.
        var bitMask0 = 0
        var local0: String? = null
        var local1: Double? = null
        var local2: Double? = null
        var local3: Double? = null
        var local4: Double? = null
        var local5: Double? = null
        var local6: Double? = null
        decoder.decodeStructure(descriptor) {
            var pos = decodeElementIndex(descriptor)
            while (pos != CompositeDecoder.DECODE_DONE) {
               when (pos) {
                  0 -> { local0 = decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 0x1 }
                  1 -> { local1 = decodeDoubleElement(descriptor, 1); bitMask0 = bitMask0 or 0x2 }
                  2 -> { local2 = decodeDoubleElement(descriptor, 2); bitMask0 = bitMask0 or 0x4 }
                  3 -> { local3 = decodeDoubleElement(descriptor, 3); bitMask0 = bitMask0 or 0x8 }
                  4 -> { local4 = decodeDoubleElement(descriptor, 4); bitMask0 = bitMask0 or 0x10 }
                  5 -> { local5 = decodeDoubleElement(descriptor, 5); bitMask0 = bitMask0 or 0x20 }
                  // The prior value is passed in so the decoder can merge or replace it if the key
                  // repeats. A decoded null still sets the bit, so an explicit null counts as
                  // present.
                  6 -> { local6 = decodeNullableSerializableElement(descriptor, 6, Double.serializer(), local6); bitMask0 = bitMask0 or 0x40 }
                  CompositeDecoder.DECODE_DONE -> break
                  else -> throw SerializationException("An unknown field for index $pos")
                }
                pos = decodeElementIndex(descriptor)
            }
        }
        // every element is required, the nullable one too
        if ((bitMask0 and 0x7f) != 0x7f) throwMissingFieldException(bitMask0, 0x7f, descriptor)
        // Example: input lacking profit_24h leaves bit 0x8 clear, giving a mask of 0x77, so the
        // check throws before these casts run. local6 needs no cast because null is a valid
        // payoutDue.
        return BalanceResponseData(local0!!, local1!!, local2!!, local3!!, local4!!, local5!!, local6)
    }

    override fun serialize(encoder: Encoder, value: BalanceResponseData) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.coin)
            encodeDoubleElement(descriptor, 1, value.accountBalance)
            encodeDoubleElement(descriptor, 2, value.totalEarningsBtc)
            encodeDoubleElement(descriptor, 3, value.profitDay)
            encodeDoubleElement(descriptor, 4, value.accountBalanceUsdt)
            encodeDoubleElement(descriptor, 5, value.balanceOnHoldTotal)
            encodeNullableSerializableElement(descriptor, 6, Double.serializer(), value.payoutDue)
        }
    }

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.lorrinex.app.models.paymentsettings.BalanceResponseData", BalanceResponseDataSerializer, 7)
        // Passing false marks each element as non-optional, and the order of these calls assigns
        // indices 0 to 6.
        serialDescriptor.addElement("coin", false)
        serialDescriptor.addElement("account_balance", false)
        serialDescriptor.addElement("total_earnings_btc", false)
        serialDescriptor.addElement("profit_24h", false)
        serialDescriptor.addElement("account_balance_usdt", false)
        serialDescriptor.addElement("balance_on_hold_total", false)
        serialDescriptor.addElement("payout_due", false)
        descriptor = serialDescriptor
    }
}
