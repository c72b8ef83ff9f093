/*
 * serializer() hands back CoinSerializer.INSTANCE each time it is called.
 */
package app.models;

import kotlinx.serialization.KSerializer;

public final class CoinCompanion {
    public final KSerializer serializer() {
        return CoinSerializer.INSTANCE;
    }
}
