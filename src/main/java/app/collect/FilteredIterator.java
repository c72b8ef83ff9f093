package app.collect;

import java.util.Iterator;

import kotlin.sequences.FilteringSequence;

/** The iterator of kotlin.sequences.FilteringSequence over a FilteredIterable (its flag is sendWhen). */
public final class FilteredIterator implements Iterator {
    private final Iterator delegate;

    public FilteredIterator(FilteredIterable iterable) {
        this.delegate = new FilteringSequence(iterable.source::iterator, iterable.inverted, iterable.predicate).iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
