/*
 * Hand-written kotlinx.serialization serializer for Balance's seven nullable fields: five Double
 * values and two String values. serialize hands all seven to the encoder in descriptor order.
 * deserialize accepts them in any order, records each seen index in a bit mask and refuses input
 * where any key is absent. The descriptor, childSerializers and the two methods must keep the same
 * index order, because the indices 0 to 6 tie them together.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)
object BalanceSerializer : GeneratedSerializer<Balance> {
    /**
     * None of the seven elements is marked optional, so each one is required on input even though
     * its value may be null.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.lorrinex.app.models.Balance") {
        element<Double?>("account_balance")
        element<Double?>("total_earnings_btc")
        element<Double?>("profit_24h")
        element<Double?>("account_balance_usdt")
        element<Double?>("balance_on_hold_total")
        element<String?>("payout_due")
        element<String?>("coin")
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            Double.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: Balance) {
        val output = encoder.beginStructure(descriptor)
        // No element has a default, so there is no shouldEncodeElementDefault check, and each
        // value is passed to the encoder whether or not it is null.
        output.encodeNullableSerializableElement(descriptor, 0, Double.serializer(), value.accountBalance)
        output.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.totalEarningsBtc)
        output.encodeNullableSerializableElement(descriptor, 2, Double.serializer(), value.profit24h)
        output.encodeNullableSerializableElement(descriptor, 3, Double.serializer(), value.accountBalanceUsdt)
        output.encodeNullableSerializableElement(descriptor, 4, Double.serializer(), value.balanceOnHoldTotal)
        output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.payoutDue)
        output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.coin)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): Balance {
        // Locals start as null and are filled as keys arrive. A key given as null leaves its local
        // null but still sets its bit.
        var payoutDue: String? = null
        var bitMask = 0
        var totalEarningsBtc: Double? = null
        var profit24h: Double? = null
        var i: Int
        var accountBalance: Double? = null
        var accountBalanceUsdt: Double? = null
        var balanceOnHoldTotal: Double? = null
        var coin: String? = null
        val input = decoder.beginStructure(descriptor)
        i = input.decodeElementIndex(descriptor)
        // Bits 1, 2, 4, 8, 16, 32 and 64 track indices 0 to 6. Each decode passes in the earlier
        // value, and a repeated key overwrites it.
        while (i != CompositeDecoder.DECODE_DONE) {
            when (i) {
                0 -> {
                    accountBalance = input.decodeNullableSerializableElement(
                        descriptor, 0, Double.serializer(), accountBalance
                    )
                    bitMask = bitMask or 1
                }
                1 -> {
                    totalEarningsBtc = input.decodeNullableSerializableElement(
                        descriptor, 1, Double.serializer(), totalEarningsBtc
                    )
                    bitMask = bitMask or 2
                }
                2 -> {
                    profit24h = input.decodeNullableSerializableElement(
                        descriptor, 2, Double.serializer(), profit24h
                    )
                    bitMask = bitMask or 4
                }
                3 -> {
                    accountBalanceUsdt = input.decodeNullableSerializableElement(
                        descriptor, 3, Double.serializer(), accountBalanceUsdt
                    )
                    bitMask = bitMask or 8
                }
                4 -> {
                    balanceOnHoldTotal = input.decodeNullableSerializableElement(
                        descriptor, 4, Double.serializer(), balanceOnHoldTotal
                    )
                    bitMask = bitMask or 16
                }
                5 -> {
                    payoutDue = input.decodeNullableSerializableElement(
                        descriptor, 5, String.serializer(), payoutDue
                    )
                    bitMask = bitMask or 32
                }
                6 -> {
                    coin = input.decodeNullableSerializableElement(
                        descriptor, 6, String.serializer(), coin
                    )
                    bitMask = bitMask or 64
                }
                else -> throw SerializationException("An unknown field for index $i")
            }
            i = input.decodeElementIndex(descriptor)
        }
        input.endStructure(descriptor)
        // 0x7F covers all seven bits, so every key must appear. For example, a response that omits
        // only coin gives 0x3F, and 0x3F & 0x7F = 0x3F, not 0x7F, so a missing-field error is
        // raised for the absent element.
        if (0x7F != (bitMask and 0x7F)) {
            throwMissingFieldException(bitMask, 0x7F, descriptor)
        }
        // Values pass straight through, so a key present as null gives a null property.
        return Balance(
            accountBalance,
            totalEarningsBtc,
            profit24h,
            accountBalanceUsdt,
            balanceOnHoldTotal,
            payoutDue,
            coin
        )
    }
}
