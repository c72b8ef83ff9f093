package app.serial;

import kotlinx.serialization.KSerializer;

public final class EnumSerializerHolder {


    /**
     * Always returns the shared EnumSerializer instance. It never creates a new one.
     */
    public final KSerializer serializer() {
        return EnumSerializer.INSTANCE;
    }


}
