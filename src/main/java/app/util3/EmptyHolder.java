package app.util3;

public abstract class EmptyHolder {

    /**
     * Single shared instance created with 0 when the class initializes.
     */
    public static final EmptyInstance empty = new EmptyInstance(0);
}
