package q3

typealias d_2 = com.ionspin.kotlin.bignum.decimal.DecimalMode
typealias e_2 = com.ionspin.kotlin.bignum.decimal.RoundingMode

/** A BigDecimal from a Double in a decimal mode (Q4.h_2). */
typealias c_2 = Q4.h_2
