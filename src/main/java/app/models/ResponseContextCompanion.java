/*
 * serializer() hands back ResponseContextSerializer.INSTANCE each time it is called.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class ResponseContextCompanion {
    public final KSerializer serializer() {
        return ResponseContextSerializer.INSTANCE;
    }
}
