/*
 * Serializable pair of a double count and an int desc, constructed only when the seen-field mask
 * marks both, and compared and hashed by value.
 */
package app.models;

import kotlinx.serialization.Serializable;
import app.serialization.internal.FieldChecks;

/**
 * A hashrate count together with its descriptor.
 */
@Serializable
public final class Hashrate {
    public static final HashrateCompanion Companion = new HashrateCompanion();
    /**
     * The hashrate count value
     */
    public final double count;
    /**
     * The hashrate descriptor
     */
    public final int desc;

    // seenFields marks which fields were present; both are required
    public Hashrate(final double count, final int seenFields, final int desc) {
        // Bits above the two required ones are ignored. Example: seenFields 2 lacks the count bit
        // and fails, 6 & 3 = 2 fails too, and 11 & 3 = 3 passes.
        if (3 != (seenFields & 3)) {
            FieldChecks.throwMissingFields(seenFields, 3, HashrateSerializer.INSTANCE.descriptor());
            throw null;
        }
        this.count = count;
        this.desc = desc;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Hashrate)) {
            return false;
        }

        Hashrate that = (Hashrate) o;
        // Double.compare keeps equals in line with Double.hashCode, including for NaN and signed
        // zero.
        if (Double.compare(this.count, that.count) != 0) {
            return false;
        } else return this.desc == that.desc;
    }

    @Override
    public int hashCode() {
        double currentCount = count;
        int currentDesc = desc;
        // The hash is Double.hashCode(count) * 31 + desc.
        return Double.hashCode(currentCount) * 31 + Integer.hashCode(currentDesc);
    }

    @Override
    public String toString() {
        double currentCount = count;
        int currentDesc = desc;
        return "Hashrate(count=" + currentCount + ", desc=" + currentDesc + ")";
    }
}
