/*
 * Serializable pair of a double value and an int power, built from a seen-field mask that demands
 * both, with value-based equality.
 */
package app.models;

import kotlinx.serialization.Serializable;
import app.serialization.internal.FieldChecks;

/**
 * A difficulty value together with its power.
 */
@Serializable
public final class Difficulty {
    /**
     * The difficulty value
     */
    public final double value;
    /**
     * The power
     */
    public final int power;

    // seenFields marks which fields were present; both are required
    public Difficulty(final double value, final int seenFields, final int power) {
        // Mask 3 covers bits 0 and 1. Example: seenFields 1 gives 1 & 3 = 1, so it fails, while 7
        // passes.
        if (3 != (seenFields & 3)) {
            FieldChecks.throwMissingFields(seenFields, 3, DifficultySerializer.INSTANCE.descriptor());
            // Should throwMissingFields return, throw null still aborts construction with a
            // NullPointerException.
            throw null;
        }
        this.value = value;
        this.power = power;
    }

    public static final DifficultyCompanion Companion = new DifficultyCompanion();

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Difficulty)) {
            return false;
        }

        final Difficulty that = (Difficulty) o;
        // Double.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Double.hashCode.
        if (Double.compare(this.value, that.value) != 0) {
            return false;
        }
        return this.power == that.power;
    }

    @Override
    public int hashCode() {
        return (31 * Double.hashCode(value)) + Integer.hashCode(power);
    }

    @Override
    public String toString() {
        double currentValue = value;
        int currentPower = power;
        return "Difficulty(value=" + currentValue + ", power=" + currentPower + ")";
    }
}
