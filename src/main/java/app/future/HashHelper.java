package app.future;

/** A step of a data class's hash code. */
public final class HashHelper {
    private HashHelper() {
    }

    /** Adds [value]'s hash to [hash], then multiplies by [multiplier]. */
    public static int combineHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
