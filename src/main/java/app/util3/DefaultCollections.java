package app.util3;

public abstract class DefaultCollections {

    /**
     * Shared instance built with 0; newInstance returns a fresh builder on every call.
     */
    public static final CollectionBuilder EMPTY = new CollectionBuilder(0);

    public static CollectionBuilder newInstance() {
        return new CollectionBuilder();
    }
}
