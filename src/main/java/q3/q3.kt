package q3

typealias d_2 = com.ionspin.kotlin.bignum.decimal.DecimalMode
typealias e_2 = com.ionspin.kotlin.bignum.decimal.RoundingMode
