package app.serial;

import kotlinx.serialization.KSerializer;

public final class KeyedSerializerHolder {


    /**
     * Always returns the shared KeyedValueSerializer singleton and never allocates one.
     */
    public final KSerializer serializer() {
        return KeyedValueSerializer.INSTANCE;
    }


}
