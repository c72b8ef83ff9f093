@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y5

// io.ktor.http.parsing under its obfuscated names.

typealias c_2 = io.ktor.http.parsing.Grammar
typealias d_2 = io.ktor.http.parsing.OrGrammar
typealias g_2 = io.ktor.http.parsing.SequenceGrammar
