package N6

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass
import kotlinx.serialization.PolymorphicSerializer

/** The classifier of the first type argument, for array serializers. */
@Suppress("UNUSED_PARAMETER")
fun j_2(kind: Int, types: List<*>): () -> KClassifier? = { (types[0] as KType).classifier }

typealias a_2 = KSerializer<*>
/** PolymorphicSerializer for [baseClass]. */
@Suppress("UNCHECKED_CAST")
fun d_2(baseClass: KClass<*>): KSerializer<*> = PolymorphicSerializer(baseClass as KClass<Any>)
