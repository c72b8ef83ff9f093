package U6

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** SerializersModuleKt: [a] is the empty module. */
object a_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}

/** EmptySerializersModule. */
