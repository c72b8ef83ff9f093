package app.models;

import app.serialization.ModelSerializer;

public final class ProfitEntryCompanion {
    /**
     * Serializer lookup for its model; holds no state of its own.
     */
    public final ModelSerializer serializer() {
        return ProfitEntrySerializer.INSTANCE;
    }
}
