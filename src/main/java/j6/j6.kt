@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package j6

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializerOrNull

/** LazyKt: [a0] is lazy(mode, initializer), [b0] is lazy(initializer); SerializersKt: [j0] is serializerOrNull. */
object a_2 {
    @JvmStatic
    fun <T> a0(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

    @JvmStatic
    fun <T> b0(initializer: () -> T): Lazy<T> = lazy(initializer)

    fun j0(kClass: KClass<*>): KSerializer<*>? = kClass.serializerOrNull()
}
