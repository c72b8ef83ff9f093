package fontweight;

public interface FontResolveInterceptor {
    public static final boolean initialized = computeInitialized();

    public static boolean computeInitialized() {
        Marker marker = Marker.INSTANCE;
        return true;
    }


    /**
     * The default returns the weight unchanged. Implementations may substitute another weight.
     */
    default FontWeight intercept(FontWeight fontWeight) {
        return fontWeight;
    }
}
