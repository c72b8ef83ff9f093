/*
 * Serializable holder for four notification flags, decoded through NotificationsResponseSerializer
 * and compared by value. The constructor checks a presence mask from decoding before it sets any
 * field. equals, hashCode and toString each use all four flags in declaration order.
 */
package app.notifications;

import app.future.HashHelper;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NotificationsResponse {
    public static final NotificationsResponseCompanion Companion = new NotificationsResponseCompanion();

    public final boolean announcement;
    public final boolean autoPayout;
    public final boolean profitDaily;
    public final boolean profitMonthly;

    /**
     * The int carries one bit per decoded field, and 15 is binary 1111, with all four bits set.
     * For example, a mask of 11 (binary 1011) gives 11 & 15 = 11, which is not 15, so the
     * missing-field exception is raised with the serializer's descriptor.
     */
    public NotificationsResponse(int i,
        boolean announcement,
        boolean autoPayout,
        boolean profitDaily,
        boolean profitMonthly) {
        // all four fields must have been present in the decoded input
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, NotificationsResponseSerializer.INSTANCE.getDescriptor());
            // The helper throws first; this throw only ends the path, so the final fields need no
            // assignment on it.
            throw null;
        } else {
            this.announcement = announcement;
            this.autoPayout = autoPayout;
            this.profitDaily = profitDaily;
            this.profitMonthly = profitMonthly;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationsResponse)) {
            return false;
        }
        NotificationsResponse notificationsResponse = (NotificationsResponse) obj;
        // Flags are compared in declaration order, and the method returns false at the first
        // mismatch.
        if (this.announcement != notificationsResponse.announcement) {
            return false;
        }
        if (this.autoPayout != notificationsResponse.autoPayout) {
            return false;
        }
        if (this.profitDaily != notificationsResponse.profitDaily) {
            return false;
        }
        return this.profitMonthly == notificationsResponse.profitMonthly;
    }

    @Override
    public final int hashCode() {
        // Starts from announcement's hash times 31, folds in autoPayout and then profitDaily
        // through combineHash with factor 31, and adds profitMonthly's hash last. It uses the same
        // four fields as equals, so equal objects hash alike.
        return Boolean.hashCode(this.profitMonthly) + HashHelper.combineHash(
                HashHelper.combineHash(Boolean.hashCode(this.announcement) * 31, 31, this.autoPayout), 31, this.profitDaily);
    }

    @Override
    public final String toString() {
        return "NotificationsResponse(announcement=" + this.announcement + ", autoPayout=" + this.autoPayout + ", profitDaily=" + this.profitDaily + ", profitMonthly=" + this.profitMonthly + ")";
    }
}
