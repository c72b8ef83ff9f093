/*
 * Wraps a source with a non-negative count and hands out RepeatedIterator instances built from
 * this object; drop returns a new wrapper and leaves this one unchanged.
 */
package app.collect;

import app.collect.iter.RepeatedIterator;

import java.util.Iterator;

public final class RepeatedIterable implements IterableSource, DroppableIterable {

    public final IterableSource source;
    public final int count;

    public RepeatedIterable(IterableSource source, int count) {
        this.source = source;
        this.count = count;

        if (count < 0)
            throw new IllegalArgumentException(("count must be non-negative, but was " + count + ".").toString());
    }

    @Override
    public Iterator iterator() {
        return new RepeatedIterator(this);
    }

    @Override
    public IterableSource drop(int n) {
        // drop adds n to count: a count of 2 with drop(3) gives a new wrapper over the same source
        // with count 5.
        int adjustedCount = count + n;

        return adjustedCount < 0 ? new RepeatedIterable(this, n)
                : new RepeatedIterable(source, adjustedCount);
    }
}
