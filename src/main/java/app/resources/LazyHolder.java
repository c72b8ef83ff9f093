package app.resources;

public final class LazyHolder {

    /** Lazily resolves the application's assets. */
    public final kotlin.Lazy lazyValue = j6.a_2.b0(new DefaultValueProvider(3));
}
