/*
 * Orders Comparable values naturally or in reverse, depending on ordering, and offers one shared
 * instance for each direction.
 */
package app.sort

class OrderComparator(
    val ordering: Int,
) : Comparator<Comparable<Any>> {
    /**
     * Any ordering other than NATURAL swaps the operands; for example, compare(1, 2) is negative
     * for NATURAL and positive otherwise.
     */
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = when (ordering) {
        NATURAL -> a.compareTo(b)
        else -> b.compareTo(a)
    }

    /**
     * Returns the shared opposite instance instead of building a new comparator.
     */
    override fun reversed(): Comparator<Comparable<Any>> = when (ordering) {
        NATURAL -> REVERSE_ORDER
        else -> NATURAL_ORDER
    }

    companion object {
        private const val NATURAL = 0
        private const val REVERSE = 1

        @JvmField
        val NATURAL_ORDER = OrderComparator(NATURAL)

        @JvmField
        val REVERSE_ORDER = OrderComparator(REVERSE)
    }
}
