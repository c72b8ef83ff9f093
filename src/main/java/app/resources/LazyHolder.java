package app.resources;

public final class LazyHolder {

    /** Lazily resolves the application's assets. */
    public final T5.o_2 lazyValue = j6.a_2.b0(new DefaultValueProvider(3));
}
