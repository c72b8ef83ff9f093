package app.net.sse;

/**
 * Singleton; use {@link #INSTANCE}.
 */
public final class SseSingleton implements e5.j_2 {

    public static final SseSingleton INSTANCE = new SseSingleton();
}
