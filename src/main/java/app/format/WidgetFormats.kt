package app.format

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10

private val HASHRATE_UNITS = listOf("H/s", "KH/s", "MH/s", "GH/s", "TH/s", "PH/s", "EH/s")

/** Digits to keep after the decimal point so that [value] shows [precision] significant digits (none below zero). */
fun scaleFor(precision: Int, value: Double): Long {
    val integerDigits = if (abs(value) < 1.0) 1 else floor(log10(abs(value))).toInt() + 1
    return (precision - integerDigits).coerceAtLeast(0).toLong()
}

/** The hashrate unit for [power], the number of times the API divided the hashrate by 1000. */
fun unitSuffix(power: Int): String = HASHRATE_UNITS.getOrElse(power) { "" }
