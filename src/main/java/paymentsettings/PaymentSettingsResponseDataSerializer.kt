/*
 * Maps PaymentSettingsResponseData to and from a seven-element structure whose indices come from
 * the addElement calls in init: name, wallet and balance, then the nullable min_pay, auto_pay,
 * btc_auto_pay and btc_min_payout. deserialize loops over the element indices the decoder reports,
 * stores each value in a matching local and sets its bit. It then demands the full mask 0x7f
 * before building the object. serialize writes the same indices in order, and childSerializers
 * lists the element serializers in that order too, so a change to one of them must be made to all.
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
public object PaymentSettingsResponseDataSerializer : GeneratedSerializer<PaymentSettingsResponseData> {
    override val descriptor: SerialDescriptor

    /**
     * Indices 3 to 6 use nullable serializers, matching the four nullable constructor parameters.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Double.serializer(), Double.serializer().nullable, Boolean.serializer().nullable, Boolean.serializer().nullable, Double.serializer().nullable)

    override fun deserialize(decoder: Decoder): PaymentSettingsResponseData {
        // Bits 0x1 through 0x40 track elements 0 through 6, and keys can arrive in any order.
        var bitMask0 = 0
        var local0: String? = null
        var local1: String? = null
        var local2: Double? = null
        var local3: Double? = null
        var local4: Boolean? = null
        var local5: Boolean? = null
        var local6: Double? = null
        decoder.decodeStructure(descriptor) {
            var pos = decodeElementIndex(descriptor)
            while (pos != CompositeDecoder.DECODE_DONE) {
               when (pos) {
                  0 -> { local0 = decodeStringElement(descriptor, 0); bitMask0 = bitMask0 or 0x1 }
                  1 -> { local1 = decodeStringElement(descriptor, 1); bitMask0 = bitMask0 or 0x2 }
                  2 -> { local2 = decodeDoubleElement(descriptor, 2); bitMask0 = bitMask0 or 0x4 }
                  // A null min_pay still sets 0x8, so only an absent key, not a null value, fails
                  // the later check.
                  3 -> { local3 = decodeNullableSerializableElement(descriptor, 3, Double.serializer(), local3); bitMask0 = bitMask0 or 0x8 }
                  4 -> { local4 = decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), local4); bitMask0 = bitMask0 or 0x10 }
                  5 -> { local5 = decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), local5); bitMask0 = bitMask0 or 0x20 }
                  6 -> { local6 = decodeNullableSerializableElement(descriptor, 6, Double.serializer(), local6); bitMask0 = bitMask0 or 0x40 }
                  CompositeDecoder.DECODE_DONE -> break
                  else -> throw SerializationException("An unknown field for index $pos")
                }
                // Asking for the next index after each branch is what advances the loop. The
                // decoder returns DECODE_DONE once the structure ends.
                pos = decodeElementIndex(descriptor)
            }
        }
        // every element is required, the nullable ones too
        if ((bitMask0 and 0x7f) != 0x7f) throwMissingFieldException(bitMask0, 0x7f, descriptor)
        // Example: a reply with every key except auto_pay yields a mask of 0x6f. Since 0x6f and
        // 0x7f is 0x6f, the check throws. When all keys are present, only the first three values
        // need casts.
        return PaymentSettingsResponseData(local0!!, local1!!, local2!!, local3, local4, local5, local6)
    }

    override fun serialize(encoder: Encoder, value: PaymentSettingsResponseData) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.name)
            encodeStringElement(descriptor, 1, value.wallet)
            encodeDoubleElement(descriptor, 2, value.balance)
            encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.minPay)
            encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.autoPay)
            encodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), value.btcAutoPay)
            encodeNullableSerializableElement(descriptor, 6, Double.serializer(), value.btcMinPayout)
        }
    }

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.lorrinex.app.models.paymentsettings.PaymentSettingsResponseData", PaymentSettingsResponseDataSerializer, 7)
        // The non-optional flags make each key mandatory, even where the property type allows
        // null.
        serialDescriptor.addElement("name", false)
        serialDescriptor.addElement("wallet", false)
        serialDescriptor.addElement("balance", false)
        serialDescriptor.addElement("min_pay", false)
        serialDescriptor.addElement("auto_pay", false)
        serialDescriptor.addElement("btc_auto_pay", false)
        serialDescriptor.addElement("btc_min_payout", false)
        descriptor = serialDescriptor
    }
}
