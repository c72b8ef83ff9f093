/*
 * One iterator type serves three views: kind 0 yields ScatterMap keys, kind 1 yields ScatterMap
 * values, and any other kind yields entries of a ValueArray's values array. It walks positions 0
 * to size - 1, where size is copied from the owner at construction and lowered by each remove.
 */
package app.util3;

import app.markers.CollectionMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MapIterator implements Iterator, CollectionMarker {

    public Object owner;
    public int size;
    public int kind;
    public int cursor;
    public boolean canRemove;

    public MapIterator(int size) {

        this.size = size;
    }

    public MapIterator(ScatterMap map, int type) {

        this(map.size);
        this.kind = type;
        this.owner = map;
    }

    public MapIterator(ValueArray array) {

        this(array.size);
        kind = 2;
        owner = array;
    }

    @Override
    public boolean hasNext() {
        return (cursor < size);
    }

    @Override
    public Object next() {

        if (hasNext()) {

            int current = cursor;
            Object item = null;

            switch (kind) {
                case 0:
                    ScatterMap map = (ScatterMap) owner;
                    item = map.keyAt(current);
                    break;
                case 1:
                    ScatterMap vSet = (ScatterMap) owner;
                    item = vSet.valueAt(current);
                    break;
                default:
                    ValueArray set = (ValueArray) owner;
                    Object[] values = set.values;
                    item = values[current];
                    break;
            }
            // cursor advances only after a successful read, and canRemove allows exactly one
            // remove for this next.
            ++cursor;
            canRemove = true;
            return item;
        }
        else throw new NoSuchElementException();
    }

    @Override
    public void remove() {

        if (canRemove) {
            // Stepping cursor back makes the next call read the same position again, which fits a
            // removeAt that shifts later entries down. For example, with size 3 after one next,
            // cursor goes from 1 to 0 and size becomes 2.
            int position = --cursor;

            // Kinds 0 and 1 both remove the whole map entry at that position.
            switch (kind) {
                case 0:
                    ScatterMap map = (ScatterMap) owner;
                    map.removeAt(position);
                    break;
                case 1:
                    ScatterMap vMap = (ScatterMap) owner;
                    vMap.removeAt(position);
                    break;
                default:
                    ValueArray array = (ValueArray) owner;
                    array.removeAt(position);
                    break;
            }
            --size;
            canRemove = false;
        } else throw new IllegalStateException("Call next() before removing an element.");
    }
}
