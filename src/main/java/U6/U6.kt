package U6

import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** EmptySerializersModule. */
object a_2 {
    @JvmField
    val a: SerializersModule = EmptySerializersModule()
}
