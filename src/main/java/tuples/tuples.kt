package tuples

/** bignum's Quadruple (com.ionspin.kotlin.bignum.integer.Quadruple), its four values as fields. */
class OrderedMagnitudes(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
)
