package app.util3;

public abstract class EmptyArrays {

    /**
     * Shared zero-length array and empty map instances.
     */
    public static final Object[] emptyArray = new Object[0];
    public static final EmptyMapImpl emptyMap = new EmptyMapImpl(0);
}
