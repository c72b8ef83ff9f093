/*
 * serializer() returns the BalanceSerializer.INSTANCE field on every call.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class BalanceCompanion {
    public final KSerializer serializer() {
        return BalanceSerializer.INSTANCE;
    }
}
