package app.serial;

import kotlinx.serialization.KSerializer;

/**
 * Companion accessor for BaseValue. It always returns the ValueSerializer singleton.
 */
public final class SerializerHolder {


    public final KSerializer serializer() {
        return ValueSerializer.INSTANCE;
    }


}
