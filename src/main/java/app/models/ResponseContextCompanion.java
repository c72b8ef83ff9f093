package app.models;

import app.serialization.ModelSerializer;

public final class ResponseContextCompanion {
    /**
     * Serializer lookup for ResponseContext; holds no state of its own.
     */
    public final ModelSerializer serializer() {
        return ResponseContextSerializer.INSTANCE;
    }
}
