/*
 * serializer() returns the HashrateSerializer.INSTANCE field on every call.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class HashrateCompanion {
    public final KSerializer serializer() {
        return HashrateSerializer.INSTANCE;
    }
}
