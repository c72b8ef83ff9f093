@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.json

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArraySerializer
import kotlinx.serialization.json.JsonLiteralSerializer
import kotlinx.serialization.json.JsonNullSerializer
import kotlinx.serialization.json.JsonObjectSerializer
import kotlinx.serialization.json.JsonPrimitiveSerializer

// The descriptors of kotlinx.serialization.json's element serializers, as the JsonElement descriptor's entries
// (app.models.ProviderFactory kinds 20 to 24) read them.

object PrimitiveNodeSerializer {
    @JvmField val descriptor: SerialDescriptor = JsonPrimitiveSerializer.descriptor
}

object NullNodeSerializer {
    @JvmField val descriptor: SerialDescriptor = JsonNullSerializer.descriptor
}

object LiteralNodeSerializer {
    @JvmField val descriptor: SerialDescriptor = JsonLiteralSerializer.descriptor
}

object ObjectNodeSerializer {
    @JvmField val descriptor: SerialDescriptor = JsonObjectSerializer.descriptor
}

object ArrayNodeSerializer {
    @JvmField val descriptor: SerialDescriptor = JsonArraySerializer.descriptor
}
