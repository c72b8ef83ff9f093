package N6

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

typealias a_2 = KSerializer<*>

/** PolymorphicSerializer for [baseClass]. */
@Suppress("UNCHECKED_CAST")
fun d_2(baseClass: KClass<*>): KSerializer<*> = PolymorphicSerializer(baseClass as KClass<Any>)
