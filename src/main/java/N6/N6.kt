package N6

import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

typealias a_2 = KSerializer<Any?>

/** The classifier of the first type argument, for array serializers. */
@Suppress("UNUSED_PARAMETER")
fun j_2(kind: Int, types: List<*>): () -> KClassifier? = { (types[0] as KType).classifier }
