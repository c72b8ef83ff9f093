package app.params

import io.ktor.http.Parameters
import io.ktor.http.ParametersBuilder
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter

typealias SettingsSpec = ParametersBuilder

/** The decoded view of encoded URL parameters (Ktor's UrlDecodedParametersBuilder): the members CompatHolder implements. */
interface ParameterBuilder {
    fun entries(): Set<Map.Entry<String, List<String>>>

    fun getAll(name: String): List<String>?

    fun appendAll(name: String, values: List<String>)

    fun names(): Set<String>
}

/** Ktor's URL component coding. */
object UrlCodec {
    /** Encodes a parameter name, or with [isValue] a parameter value. */
    fun encodeComponent(text: String, isValue: Boolean): String =
        text.encodeURLParameter(spaceToPlus = isValue)

    /** Decodes a query component; [start], [end] and [mask] are the defaults' marks and are not used. */
    fun decodeComponent(text: String, start: Int, end: Int, plusIsSpace: Boolean, mask: Int): String =
        text.decodeURLQueryComponent(plusIsSpace = plusIsSpace)

    /** The decoded copy of [encoded] parameters. */
    fun decodeAll(encoded: ParametersBuilder): Parameters = Parameters.build {
        for (name in encoded.names()) {
            appendAll(name.decodeURLQueryComponent(), encoded.getAll(name).orEmpty().map { it.decodeURLQueryComponent(plusIsSpace = true) })
        }
    }
}
