package app.collect.iter;

import java.util.Iterator;

/** kotlin.collections.EmptyIterator under the name that app.collect.EmptyIterable reads. */
public final class EmptyIterator {
    public static final Iterator EMPTY = kotlin.collections.EmptyIterator.INSTANCE;

    private EmptyIterator() {
    }
}
