/*
 * serializer() returns the SeriesSerializer.INSTANCE field on every call.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class SeriesCompanion {
    public final KSerializer serializer() {
        return SeriesSerializer.INSTANCE;
    }
}
