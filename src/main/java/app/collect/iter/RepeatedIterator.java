package app.collect.iter;

import app.collect.RepeatedIterable;

import java.util.Iterator;

import kotlin.sequences.DropSequence;

/** The iterator of kotlin.sequences.DropSequence over a RepeatedIterable's source and count. */
public final class RepeatedIterator implements Iterator {
    private final Iterator delegate;

    public RepeatedIterator(RepeatedIterable iterable) {
        this.delegate = new DropSequence(iterable.source::iterator, iterable.count).iterator();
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
