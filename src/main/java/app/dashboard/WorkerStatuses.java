/*
 * A value object holding three worker counts: active, inactive and offline. equals and hashCode
 * both use all three fields, so equal objects hash alike. toString lists the three fields by name.
 */
package app.dashboard;

import app.future.DefinitionParameters;

public final class WorkerStatuses {
    public final int active;
    public final int inactive;
    public final int offline;

    public WorkerStatuses(int i, int i2, int i3) {
        this.active = i;
        this.inactive = i2;
        this.offline = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkerStatuses)) {
            return false;
        }
        WorkerStatuses workerStatuses = (WorkerStatuses) obj;
        return this.active == workerStatuses.active && this.inactive == workerStatuses.inactive && this.offline == workerStatuses.offline;
    }

    @Override
    public final int hashCode() {
        // Folds active, then inactive through DefinitionParameters.mixHash, then adds offline's
        // hash. The order matters, so swapping two counts generally changes the hash.
        return Integer.hashCode(this.offline) + DefinitionParameters.mixHash(this.inactive, Integer.hashCode(this.active) * 31, 31);
    }

    @Override
    public final String toString() {
        return "WorkerStatuses(active=" + this.active + ", inactive=" + this.inactive + ", offline=" + this.offline + ")";
    }
}
