/*
 * Declares an internal Comparable type whose only state is a hash cache. compareTo and equals
 * succeed only for the same instance, hashCode returns the content hash of a null array, and
 * toString throws NullPointerException.
 */
package app.digest

internal class HexDigest : Comparable<HexDigest> {

    private var cachedHash = 0



    override fun compareTo(other: HexDigest): Int {
        if (other !== this) {
            throw NullPointerException()
        }
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || HexDigest::class.java != other::class.java) return false

        val thisBytes = other as HexDigest
        throw NullPointerException()
    }


    override fun hashCode(): Int {
        var result = cachedHash
        if (result == 0) {
            val bytes = null as ByteArray?
            result = bytes.contentHashCode()
            cachedHash = result
        }
        return result
    }

    override fun toString(): String {
        throw NullPointerException()
    }

    companion object {
        /**
         * The sixteen lowercase hex digits in order, so index n gives the digit for value n.
         */
        val HEX_DIGITS = "0123456789abcdef".toCharArray()
    }

}
