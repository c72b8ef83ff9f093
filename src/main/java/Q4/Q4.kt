package Q4

import com.ionspin.kotlin.bignum.decimal.BigDecimal
import com.ionspin.kotlin.bignum.decimal.DecimalMode

/** A BigDecimal built from a Double in a decimal mode; [m] is its plain (non-scientific) text. */
class h_2(private val value: BigDecimal) {
    fun m(): String = value.toStringExpanded()

    companion object {
        fun c(value: Double, mode: DecimalMode): h_2 = h_2(BigDecimal.fromDouble(value, mode))
    }
}
