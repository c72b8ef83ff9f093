package app.util3;

public abstract class SmallDefaults {

    public static final int zero;

    static {
        zero = 0;
        // The value built during initialization is not stored; zero is always 0.
        new SmallValue(0);
    }
}
