/*
 * Gives callers the one shared NotificationsResponseSerializer instance for this type.
 */
package app.notifications;

import kotlinx.serialization.KSerializer;

public final class NotificationsResponseCompanion {
    public final KSerializer serializer() {
        return NotificationsResponseSerializer.INSTANCE;
    }
}
