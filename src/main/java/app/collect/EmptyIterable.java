/*
 * Stateless empty source; the shared EMPTY instance serves every iteration and every drop.
 */
package app.collect;

import app.collect.iter.EmptyIterator;

import java.util.Iterator;

public final class EmptyIterable implements IterableSource, DroppableIterable {

    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public Iterator iterator() {
        return EmptyIterator.EMPTY;
    }

    @Override
    public IterableSource drop(int n) {
        // Any n, even a negative one, yields the same empty instance.
        return EMPTY;
    }
}
