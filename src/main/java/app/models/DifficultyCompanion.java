/*
 * serializer() returns the DifficultySerializer.INSTANCE field on every call.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class DifficultyCompanion {
    public final KSerializer serializer() {
        return DifficultySerializer.INSTANCE;
    }
}
