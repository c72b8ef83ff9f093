package app.serial;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonArraySerializer;

public final class ArraySerializerHolder {


    /**
     * Always returns the shared JsonArraySerializer singleton and never allocates one.
     */
    public final KSerializer serializer() {
        return JsonArraySerializer.INSTANCE;
    }


}
