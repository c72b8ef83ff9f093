/*
 * Immutable 128-bit identifier made of two longs, ordered as unsigned values and printed as 36
 * characters in 8-4-4-4-12 hex groups.
 */
package util.uuid

import java.io.Serializable
import util.hex.HexFormatter
import util.text.IoDispatcher

class Uuid(val mostSigBits: Long, val leastSigBits: Long) : Comparable<Uuid>, Serializable {

    companion object {
        val NIL = Uuid(0L, 0L)
    }

    override fun compareTo(other: Uuid): Int {
        return if (this.mostSigBits != other.mostSigBits) {
            // Flipping the sign bit turns unsigned order into signed order: 0x8000000000000000 xor
            // MIN_VALUE is 0, while 1 becomes MIN_VALUE + 1, so the high-bit value sorts higher,
            // as it would unsigned.
            java.lang.Long.compare(mostSigBits xor Long.MIN_VALUE, other.mostSigBits xor Long.MIN_VALUE)
        } else {
            // The low halves decide only when the high halves are equal.
            java.lang.Long.compare(
                this.leastSigBits xor Long.MIN_VALUE,
                other.leastSigBits xor Long.MIN_VALUE
            )
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Uuid) {
            return false
        }
        val otherUuid = other
        return this.mostSigBits == otherUuid.mostSigBits && this.leastSigBits == otherUuid.leastSigBits
    }

    override fun toString(): String {
        // 32 hex digits plus dashes at 8, 13, 18 and 23; the high long fills the first three
        // groups and the low long the last two.
        val buf = ByteArray(36)
        HexFormatter.writeHex(mostSigBits, buf, 0, 0, 4)
        buf[8] = '-'.code.toByte()
        HexFormatter.writeHex(mostSigBits, buf, 9, 4, 6)
        buf[13] = '-'.code.toByte()
        HexFormatter.writeHex(mostSigBits, buf, 14, 6, 8)
        buf[18] = '-'.code.toByte()
        HexFormatter.writeHex(leastSigBits, buf, 19, 0, 2)
        buf[23] = '-'.code.toByte()
        HexFormatter.writeHex(leastSigBits, buf, 24, 2, 8)
        return String(buf, IoDispatcher.charset)
    }

    override fun hashCode(): Int {
        // Folds both halves into one long, so ids that equals treats as equal always hash alike.
        return (mostSigBits xor leastSigBits).hashCode()
    }
}
