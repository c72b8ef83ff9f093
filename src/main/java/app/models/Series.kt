/*
 * A list of values of any type, serialized through a contextual serializer, with an optional power
 * number.
 */
package app.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = SeriesSerializer::class)
data class Series(
    val data: List<@Contextual Any>,
    val power: Int? = null
) {
    /**
     * The array is indexed like SeriesSerializer's descriptor. The list serializer is built on
     * first use; with PUBLICATION, racing threads may each build one, but only the first result is
     * kept.
     */
    @OptIn(ExperimentalSerializationApi::class)
    companion object {
        // Element serializers, created lazily; only "data" needs one
        val childSerializers: Array<Lazy<KSerializer<List<Any>>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(ContextualSerializer(Any::class)) },
            null
        )
    }
}
