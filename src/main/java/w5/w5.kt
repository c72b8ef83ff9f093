@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package w5

import io.ktor.http.HeaderValue
import io.ktor.http.HeaderValueParam
import io.ktor.http.Parameters
import io.ktor.http.ParametersImpl
import io.ktor.http.decodeURLQueryComponent
import io.ktor.util.StringValues
import io.ktor.util.StringValuesBuilder

// io.ktor.http under its obfuscated names.

typealias H_2 = StringValues
typealias G_2 = Parameters
typealias J_2 = ParametersImpl
typealias r_2 = HeaderValue
typealias s_2 = HeaderValueParam

fun J_2(values: Map<*, *>): ParametersImpl = ParametersImpl(values as Map<String, List<String>>)

fun r_2(value: String, params: List<*>): HeaderValue = HeaderValue(value, params as List<HeaderValueParam>)

/** StringValues.getAll. */
fun StringValues.d(name: String): List<String>? = getAll(name)

/** StringValuesBuilder.appendAll(name, values). */
fun StringValuesBuilder.j(name: String, values: Iterable<String>) = appendAll(name, values)

/** The builder's values by name. */
val StringValuesBuilder.a: Map<String, List<String>> get() = entries().associate { it.key to it.value }

/** CodecsKt: [d] is decodeURLQueryComponent(start, end, plusIsSpace); bits of defaults keep start, end and plusIsSpace at their defaults. */
object c_2 {
    @JvmStatic fun d(text: String, start: Int, end: Int, plusIsSpace: Boolean, defaults: Int): String =
        text.decodeURLQueryComponent(
            if (defaults and 1 != 0) 0 else start,
            if (defaults and 2 != 0) text.length else end,
            defaults and 4 == 0 && plusIsSpace,
        )
}
