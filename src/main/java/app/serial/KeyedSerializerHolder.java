package app.serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

public final class KeyedSerializerHolder {


    /**
     * Always returns the shared JsonElementSerializer singleton and never allocates one.
     */
    public final KSerializer serializer() {
        return JsonElementSerializer.INSTANCE;
    }


}
