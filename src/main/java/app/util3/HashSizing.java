/*
 * Integer helpers for sizing hash tables, plus a shared long pattern and a zero-capacity
 * MutableScatterMap made at load.
 */
package app.util3;

import androidx.collection.MutableScatterMap;

public abstract class HashSizing {

    public static final long[] bitPattern = {-9187201950435737345L, -1L};

    static {
        new MutableScatterMap(0);
    }


    public static int capacityFor(int requested) {

        if (requested == 7) return 8;

        // For example, 14 gives 14 + 13/7 = 15, and 0 gives 0.
        return (requested + ((requested - 1) / 7));
    }

    public static int threshold(int capacity) {

        if (capacity == 7) return 6;

        return (capacity - (capacity / 8));
    }

    public static int highestOneBit(int capacity) {
        // Returns a mask of ones up to the highest set bit: 5 gives 7 and 8 gives 15, while 0 or a
        // negative value gives 0.
        return capacity > 0 ? (-1 >>> Integer.numberOfLeadingZeros(capacity)) : 0;
    }

    public static MutableScatterMap newMap() {
        return new MutableScatterMap();
    }

    public static int nextCapacity(int capacity) {

        return (capacity == 0) ? 6 : ((capacity * 2) + 1);
    }
}
