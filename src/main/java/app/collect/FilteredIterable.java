/*
 * Holds a source, an inverted flag and a predicate; each iterator() call builds a new
 * FilteredIterator and passes it this object, so the iterator can reach all three fields.
 */
package app.collect;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FilteredIterable implements IterableSource {

    public final IterableSource source;
    public final boolean inverted;
    public final Function1 predicate;

    public FilteredIterable(IterableSource source, boolean inverted, Function1 predicate) {
        this.source = source;
        this.inverted = inverted;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
