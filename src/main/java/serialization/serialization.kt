@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package serialization

typealias KSerializer<T> = kotlinx.serialization.KSerializer<T>
typealias Serializable = kotlinx.serialization.Serializable
typealias UnknownFieldException = kotlinx.serialization.UnknownFieldException
