/*
 * Holds one transfer record and is built only through the internal constructor that
 * TransferDataSerializer calls after reading the input. The serializer passes a bitmask of the
 * eight fields it saw, and the constructor rejects the record unless every bit is set. Equality,
 * hashing and the text form cover all eight properties in declaration order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.models.transfers

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = TransferDataSerializer::class)
class TransferData {

    @SerialName("date")
    val date: Double

    @SerialName("coin")
    val coin: String

    @SerialName("type")
    val type: String

    @SerialName("status")
    val status: String

    @SerialName("profit")
    val profit: String

    @SerialName("commission")
    val commission: String

    /**
     * Nullable, but the key must still be present in the input because its bit is required by the
     * 0xFF check, so an explicit null is accepted and an absent key is not.
     */
    @SerialName("address")
    val address: String?

    @SerialName("txid")
    val txid: String?

    internal constructor(seen: Int, date: Double, coin: String?, type: String?, status: String?, profit: String?, commission: String?, address: String?, txid: String?) {
        // Bit n stands for field n in descriptor order, from date as 1 to txid as 128. For
        // example, input without txid gives seen 127, and 127 and 0xFF is 127, so the
        // missing-field exception is thrown.
        if (seen and 0xFF != 0xFF) {
            throwMissingFieldException(seen, 0b11111111, TransferDataSerializer.descriptor)
        }
        this.date = date
        // Once the mask check passes, the serializer has decoded each of these strings as
        // non-null, so these assertions hold for its input.
        this.coin = coin!!
        this.type = type!!
        this.status = status!!
        this.profit = profit!!
        this.commission = commission!!
        this.address = address
        this.txid = txid
    }


    public companion object {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransferData) return false

        // property 'date'
        if (!date.equals(other.date)) return false
        // property 'coin'
        if (coin != other.coin) return false
        // property 'type'
        if (type != other.type) return false
        // property 'status'
        if (status != other.status) return false
        // property 'profit'
        if (profit != other.profit) return false
        // property 'commission'
        if (commission != other.commission) return false
        // property 'address'
        if (address != other.address) return false
        // property 'txid'
        if (txid != other.txid) return false

        return true
    }
    override fun hashCode(): Int {
        // Starts at 0 and folds in each property as 31 * result + hash. A null address or txid
        // adds 0 through the nullable hashCode extension.
        var result = 0
        // property 'date'
        result = (31 * result) + date.hashCode()
        // property 'coin'
        result = (31 * result) + coin.hashCode()
        // property 'type'
        result = (31 * result) + type.hashCode()
        // property 'status'
        result = (31 * result) + status.hashCode()
        // property 'profit'
        result = (31 * result) + profit.hashCode()
        // property 'commission'
        result = (31 * result) + commission.hashCode()
        // property 'address'
        result = (31 * result) + address.hashCode()
        // property 'txid'
        result = (31 * result) + txid.hashCode()
        return result
    }

    override fun toString(): String {
        return "TransferData(" + "date=$date, coin=$coin, type=$type, status=$status, profit=$profit, commission=$commission, address=$address, txid=$txid)"
    }
}
