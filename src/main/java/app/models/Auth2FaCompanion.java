/*
 * serializer() returns the Auth2FaSerializer.INSTANCE field on every call.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class Auth2FaCompanion {
    public final KSerializer serializer() {
        return Auth2FaSerializer.INSTANCE;
    }
}
