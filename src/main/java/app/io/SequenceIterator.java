/*
 * Iterator that pulls raw elements from an underlying sequence one at a time and hands each one
 * out after passing it through its source's transform. Built over a MappedCollection it runs in
 * mode 0 and supports remove by passing the call to the underlying iterator. Built over a
 * MappedSequence it runs in mode 1 and rejects remove.
 */
package app.io;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.sequences.Sequence;

import sequences.MappedSequence;

public final class SequenceIterator implements Iterator, KMappedMarker {

    /**
     * Created once in the constructor from the source's sequence, so each SequenceIterator makes a
     * single pass.
     */
    public final Iterator delegate;
    // 0: mapped collection that supports removal, 1: read-only mapped sequence
    public final int mode;
    /**
     * Kept as Object and cast by mode to reach the matching transform.
     */
    public final Object source;

    public SequenceIterator(MappedSequence mappedSequence) {
        this.mode = 1;
        this.source = mappedSequence;
        this.delegate = ((Sequence) mappedSequence.sequence).iterator();
    }

    public SequenceIterator(MappedCollection collection) {
        this.mode = 0;
        this.source = collection;
        this.delegate = collection.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                // The transform runs lazily, once per next call, on the element just taken from
                // the delegate.
                return ((MappedCollection) this.source).transform.invoke(this.delegate.next());
            default:
                return ((Function1) ((MappedSequence) this.source).transform).invoke(this.delegate.next());
        }
    }

    @Override
    public final void remove() {
        switch (this.mode) {
            case 0:
                // Removes the raw element behind the value that next returned most recently.
                this.delegate.remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
