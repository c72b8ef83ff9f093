/*
 * Live Collection view over a ScatterMap's values, without Set semantics, so duplicate values
 * count separately. add and addAll throw UnsupportedOperationException, and every removal deletes
 * whole entries from the map. Iteration and the array methods read positions 0 to size - 1 through
 * valueAt.
 */
package app.util3;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class MapValues implements Collection {

    public final ScatterMap map;

    public MapValues(ScatterMap map) {
        this.map = map;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public boolean contains(Object element) {

        return this.map.indexOfValue(element) >= 0;
    }

    @Override
    public boolean containsAll(Collection elements) {

        // Each element is checked on its own, so an empty elements collection gives true.
        for (Object item : elements) {
            if (!this.contains(item)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(this.map, 1);
    }

    @Override
    public boolean remove(Object element) {

        ScatterMap map = this.map;
        // Removes only the one entry at the position indexOfValue reports; other entries with the
        // same value stay.
        int index = map.indexOfValue(element);

        if (index >= 0) {
            map.removeAt(index);
            return true;
        }
        return false;

    }

    @Override
    public boolean removeAll(Collection elements) {

        boolean modified = false;
        ScatterMap map = this.map;
        int size = map.size;

        // Removes every entry whose value is in elements, duplicates included; after a removal, i
        // and size step back so the same position is read again. Values a, b, a with elements {a}
        // leave only the b entry.
        for (int i = 0; i < size; i++) {

            Object element = map.valueAt(i);

            if(elements.contains(element)) {
                map.removeAt(i);
                i--;
                size--;
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public boolean retainAll(Collection elements) {

        boolean modified = false;
        ScatterMap map = this.map;
        int size = map.size;

        // Keeps only entries whose value is in elements, stepping i and size back after each
        // removal in the same way.
        for (int i = 0; i < size; i++) {

            Object element = map.valueAt(i);
            boolean notContained = false;

            if(elements.contains(element) == notContained) {
                map.removeAt(i);
                i--;
                size--;
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public Object[] toArray() {

        ScatterMap map = this.map;
        Object[] dest = new Object[map.size];

        for (int i = 0; i < dest.length; i++) {
            dest[i] = map.valueAt(i);
        }
        return dest;
    }

    @Override
    public Object[] toArray(Object[] array) {

        ScatterMap map = this.map;
        int size = map.size;

        // Same toArray contract as the key view: a new array when this one is too small, and null
        // after the last value when it is larger.
        if(array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }

        for (int i = 0; i < size; i++) {
            array[i] = map.valueAt(i);
        }

        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
