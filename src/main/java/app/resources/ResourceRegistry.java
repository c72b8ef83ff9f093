package app.resources;

import V.X0_2;

public abstract class ResourceRegistry {

    public static final LazyHolder holder = new LazyHolder();

    /**
     * Composition local whose default value is {@link #holder}.
     */
    public static final X0_2 defaultValue = new X0_2(new DefaultValueProvider(2));
}
