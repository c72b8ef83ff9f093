package app.collect;

import app.functional.BooleanResourceProvider;

import java.util.Iterator;

/**
 * Lazy view: each iterator() call builds a FilteredIterator that reads source, inverted and
 * predicate from here.
 */
public final class FilteredIterable implements IterableSource {

    public final IterableSource source;
    public final boolean inverted;
    public final BooleanResourceProvider predicate;

    public FilteredIterable(IterableSource source, boolean inverted, BooleanResourceProvider predicate) {
        this.source = source;
        this.inverted = inverted;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        return new FilteredIterator(this);
    }
}
