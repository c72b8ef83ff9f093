package app.serial;

import kotlinx.serialization.KSerializer;

public final class ArraySerializerHolder {


    /**
     * Always returns the shared ArrayValueSerializer singleton and never allocates one.
     */
    public final KSerializer serializer() {
        return ArrayValueSerializer.INSTANCE;
    }


}
