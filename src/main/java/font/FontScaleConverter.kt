/*
 * Converts font sizes between sp and dp using two parallel lookup tables, where entry i of
 * fromSpValues pairs with entry i of toDpValues. Both directions call Interpolator.interpolate
 * with the input table first and the output table second. Equality, hashing and toString all work
 * on the table contents.
 */
package font

import interp.Interpolator

class FontScaleConverter(
    fromSpValues: FloatArray,
    toDpValues: FloatArray
) : FontConverter {
    val fromSpValues: FloatArray
    val toDpValues: FloatArray

    init {
        // Lengths must match and be above zero, or an IllegalArgumentException is thrown. The
        // arrays are kept by reference, so later writes by the caller change this converter's
        // results, equals and hashCode.
        require(!(fromSpValues.size != toDpValues.size || fromSpValues.size == 0)) { "Array lengths must match and be nonzero" }
        this.fromSpValues = fromSpValues
        this.toDpValues = toDpValues
    }

    override fun convertDpToSp(dpVal: Float): Float {
        // The inverse direction swaps the table order: dp values become the keys and sp values the
        // results.
        return Interpolator.interpolate(dpVal, toDpValues, fromSpValues)
    }

    override fun convertSpToDp(spVal: Float): Float {
        return Interpolator.interpolate(spVal, fromSpValues, toDpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null) {
            return false
        }
        if (other !is FontScaleConverter) {
            return false
        }
        return !(!fromSpValues.contentEquals(other.fromSpValues) || !toDpValues.contentEquals(
            other.toDpValues
        ))
    }

    override fun hashCode(): Int {
        // Built from the contents of both arrays so that instances equal under equals get the same
        // hash.
        return fromSpValues.contentHashCode() * 31 + toDpValues.contentHashCode()
    }

    override fun toString(): String {
        return ("FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                "}")
    }
}
