package app.future;

import android.app.Notification;

/**
 * Notification details for work that runs in the foreground.
 */
public final class ForegroundInfo {
    /**
     * The ID of the notification
     */
    public final int notificationId;
    /**
     * The [Notification] to display
     */
    public final Notification notification;
    /**
     * The foreground service type
     */
    public final int foregroundServiceType;

    /**
     * @param notificationId The ID of the notification
     * @param notification The [Notification] to display
     * @param foregroundServiceType The foreground service type
     */
    public ForegroundInfo
            (final int notificationId, final Notification notification, final int foregroundServiceType) {
        // The notification is not null-checked, yet equals and hashCode both dereference it.
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            if (ForegroundInfo.class == o.getClass()) {
                final ForegroundInfo that = (ForegroundInfo) o;
                if (notificationId != that.notificationId) {
                    return false;
                } else if (foregroundServiceType != that.foregroundServiceType) {
                    return false;
                } else return notification.equals(that.notification);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int id = notificationId;
        int type = foregroundServiceType;
        // With id 1 and type 0: notification.hashCode() + (1*31 + 0)*31 = notification.hashCode()
        // + 961.
        return notification.hashCode() + (id * 31 + type) * 31;
    }

    @Override
    public String toString() {
        final int id = notificationId;
        final int type = foregroundServiceType;
        final Notification shown = notification;
        return "ForegroundInfo{mNotificationId=" + id + ", mForegroundServiceType=" + type +
                ", mNotification=" + shown + '}';
    }

}
