package app.util3;

import app.collect.iter.IntIteratorBase;

public final class IntIndexIterator extends IntIteratorBase {

    public int index;
    public final IndexedIntList list;

    public IntIndexIterator(IndexedIntList list) {

        this.list = list;
    }

    @Override
    public int nextInt() {

        // Returns the element at the current index, then advances; hasNext rereads the list size
        // on each call.
        return list.get(index++);
    }

    @Override
    public boolean hasNext() {

        return (index < list.size());
    }
}
