package app.serialization.internal

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.PairSerializer
import kotlinx.serialization.builtins.serializer

// kotlinx.serialization's built-in serializers under the names that app.models.ProviderFactory gives them.

/** A list of [element]s (kind 0, the only one called: kotlinx.serialization's ArrayListSerializer). */
class ItemListSerializer<E>(element: KSerializer<E>, kind: Int) : KSerializer<List<E>> by ListSerializer(element)

/** A [key] and [value] pair (kind 1, the only one called: kotlinx.serialization's PairSerializer). */
class KeyValueSerializer<K, V>(key: KSerializer<K>, value: KSerializer<V>, kind: Int) :
    KSerializer<Pair<K, V>> by PairSerializer(key, value)

object TextSerializer : KSerializer<String> by String.serializer()

object ValueSerializer : KSerializer<Double> by Double.serializer()

object ScalarSerializer : KSerializer<Long> by Long.serializer()
