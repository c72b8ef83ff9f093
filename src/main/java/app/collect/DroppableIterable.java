package app.collect;

// Iterable that supports count-based dropping
public interface DroppableIterable extends IterableSource {
    /**
     * Returns another source; EmptyIterable returns its shared EMPTY for any n.
     */
    IterableSource drop(int n);
}
