@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package internals

import kotlinx.serialization.descriptors.SerialDescriptor

typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
typealias PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
typealias StringSerializer = kotlinx.serialization.internal.StringSerializer
typealias IntSerializer = kotlinx.serialization.internal.IntSerializer

fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
    kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
    throw IllegalStateException("fields missing in ${descriptor.serialName}")
}

@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
/** Always throws MissingFieldException. */
    throw IllegalStateException("missing fields in ${descriptor.serialName}")
