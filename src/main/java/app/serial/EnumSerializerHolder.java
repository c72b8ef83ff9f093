package app.serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

public final class EnumSerializerHolder {


    /**
     * Always returns the shared JsonObjectSerializer instance. It never creates a new one.
     */
    public final KSerializer serializer() {
        return JsonObjectSerializer.INSTANCE;
    }


}
