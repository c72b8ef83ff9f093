package app.io;

import kotlin.jvm.functions.Function1;

/** A collection seen through a transform; its iterator (SequenceIterator, mode 0) removes from the source. */
public final class MappedCollection {
    public final Iterable sequence;
    public final Function1 transform;

    public MappedCollection(Iterable sequence, Function1 transform) {
        this.sequence = sequence;
        this.transform = transform;
    }
}
