package app.models;

import app.serialization.ModelSerializer;

public final class Auth2FaCompanion {
    /**
     * Serializer lookup for its model; holds no state of its own.
     */
    public final ModelSerializer serializer() {
        return Auth2FaSerializer.INSTANCE;
    }
}
