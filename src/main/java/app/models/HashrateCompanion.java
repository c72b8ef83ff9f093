package app.models;

import app.serialization.ModelSerializer;

public final class HashrateCompanion {
    /**
     * Serializer lookup for Hashrate; holds no state of its own.
     */
    public final ModelSerializer serializer() {
        return HashrateSerializer.INSTANCE;
    }
}
