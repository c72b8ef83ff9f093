/*
 * serializer() hands back PowerDataSerializer.INSTANCE each time it is called.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class PowerDataCompanion {
    public final KSerializer serializer() {
        return PowerDataSerializer.INSTANCE;
    }
}
