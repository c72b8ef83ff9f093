package app.util3;

public abstract class LongDefaults {

    public static final long[] values;

    static {
        new LongHolder(0);
        // Shared zero-length long array; the holder built before it is not stored.
        values = new long[0];
    }
}
