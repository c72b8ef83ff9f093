/*
 * Walks an IntList from index 0 upward and reads getSize on each hasNext call, so the bound
 * follows the list's current size.
 */
package app.util3;

import androidx.collection.IntList;

import kotlin.collections.IntIterator;

public final class IntIndexIterator extends IntIterator {

    public int index;
    public final IntList list;

    public IntIndexIterator(IntList list) {

        this.list = list;
    }

    @Override
    public int nextInt() {

        // No bound check happens here, so callers must check hasNext first.
        return list.get(index++);
    }

    @Override
    public boolean hasNext() {

        return (index < list.getSize());
    }
}
