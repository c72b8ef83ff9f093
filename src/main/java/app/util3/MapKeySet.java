/*
 * Live Set view over a ScatterMap's keys. Reads and removals go straight to the map, so clear,
 * remove, removeAll and retainAll change it, while add and addAll throw
 * UnsupportedOperationException. Iteration and the array methods walk key positions 0 to size - 1
 * through keyAt.
 */
package app.util3;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {

    public final ScatterMap map;

    public MapKeySet(ScatterMap map) {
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
        return this.map.containsKey(element);
    }

    @Override
    public boolean containsAll(Collection elements) {
        return this.map.containsAllKeys(elements);
    }

    @Override
    public boolean equals(Object other) {
        Set otherSet;
        boolean InA = true;

        if(this == other) return InA;

        // The sets are equal when the other Set has the same size and the map holds all its keys;
        // if either check throws NullPointerException or ClassCastException, the result is false.
        if(other instanceof Set) {
            otherSet = (Set) other;

            try {

                if(this.map.size == otherSet.size() &&
                        this.map.containsAllKeys(otherSet)) return InA;
            } catch(NullPointerException | ClassCastException nullObj) {}
        }

        InA = false;
        return InA;
    }

    @Override
    public int hashCode() {
        ScatterMap myMap = this.map;
        int mapSize = myMap.size;
        // Sums key hash codes with null counted as 0, matching the Set.hashCode contract so that
        // equal sets hash alike; keys with hashes 3 and 5 give 8.
        int hashCode = 0;

        for (int i = 0; i < mapSize; i++) {
            Object key = myMap.keyAt(i);
            int hashing = key != null ? key.hashCode() : 0;
            hashCode += hashing;
        }
        return hashCode;
    }

    @Override
    public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    public Iterator iterator() {
        return new MapIterator(this.map, 0);
    }

    @Override
    public boolean remove(Object element) {

        ScatterMap map = this.map;
        // A negative index means the key is absent, and the map is left unchanged.
        int index = map.indexOfKey(element);
        boolean exists = index >= 0;

        if (exists) map.removeAt(index);

        return exists;
    }

    @Override
    public boolean removeAll(Collection elements) {
        return this.map.removeAllKeys(elements);
    }

    @Override
    public boolean retainAll(Collection elements) {
        boolean modified;
        ScatterMap map = this.map;
        long mapSize = map.size;
        int index = 0;
        modified = false;

        // Each key not in elements is removed; index and mapSize then step back so the same
        // position is checked again.
        for (index = 0; index < mapSize; index++) {
            Object item = map.keyAt(index);
            boolean containsElement = false;

            if(elements.contains(item) == containsElement) {
                map.removeAt(index);
                --mapSize;
                --index;
                modified = true;
            }
        }
        return modified;
    }

    @Override
    public int size() {
        return this.map.size;
    }

    @Override
    public Object[] toArray() {
        ScatterMap map = this.map;
        Object[] arr = new Object[map.size];

        for (int index = 0; index < arr.length; index++) {
            arr[index] = map.keyAt(index);
        }
        return arr;
    }

    @Override
    public Object[] toArray(Object[] array) {

        ScatterMap map = this.map;
        int size = map.size;

        // Follows the Collection.toArray contract: a too-small array is replaced by a new one of
        // the same component type, and an array of length 5 with 3 keys gets null at index 3.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            array[i] = map.keyAt(i);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
