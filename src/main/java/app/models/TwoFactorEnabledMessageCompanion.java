/*
 * serializer() hands back TwoFactorEnabledMessageSerializer.INSTANCE each time it is called.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class TwoFactorEnabledMessageCompanion {
    public final KSerializer serializer() {
        return TwoFactorEnabledMessageSerializer.INSTANCE;
    }
}
