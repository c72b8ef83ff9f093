package app.models;

import app.serialization.ModelSerializer;

public final class DifficultyCompanion {
    /**
     * Serializer lookup for Difficulty; holds no state of its own.
     */
    public final ModelSerializer serializer() {
        return DifficultySerializer.INSTANCE;
    }
}
