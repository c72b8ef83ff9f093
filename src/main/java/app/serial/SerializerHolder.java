package app.serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * Companion accessor for BaseValue. It always returns the JsonPrimitiveSerializer singleton.
 */
public final class SerializerHolder {


    public final KSerializer serializer() {
        return JsonPrimitiveSerializer.INSTANCE;
    }


}
