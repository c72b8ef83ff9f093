@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package internals

import kotlinx.serialization.descriptors.SerialDescriptor

typealias GeneratedSerializer<T> = kotlinx.serialization.internal.GeneratedSerializer<T>
typealias PluginGeneratedSerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
typealias StringSerializer = kotlinx.serialization.internal.StringSerializer
typealias IntSerializer = kotlinx.serialization.internal.IntSerializer

/** Always throws MissingFieldException. */
fun throwMissingFieldException(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Nothing {
    kotlinx.serialization.internal.throwMissingFieldException(seen, goldenMask, descriptor)
    throw IllegalStateException("missing fields in ${descriptor.serialName}")
}
