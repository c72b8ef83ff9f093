/*
 * Holds a shared empty float array; class loading also builds hash-table metadata for zero
 * entries.
 */
package app.util3;

import app.collect.iter.ArrayUtils;

public abstract class EmptyStorage {

    public static final float[] emptyFloats = new float[0];

    static {
        // capacityFor(0) is 0 + (-1 / 7) = 0, because Java division truncates toward zero, so
        // buckets stays 0.
        int cap = HashSizing.capacityFor(0);
        long[] metadata = HashSizing.bitPattern;
        int buckets = 0;

        if(cap > 0) {
            buckets = 7;
            int highest = HashSizing.highestOneBit(cap);

            if (highest > buckets) {
                buckets = highest;
            }
        }

        if (buckets != 0) {

            int capacity = (buckets + 15) & -8;
            metadata = new long[capacity >> 3];
            long HASH_BITS = 0x8080808080808080L;
            ArrayUtils.fill(metadata, HASH_BITS);
        }

        int g = buckets >> 3;
        // Sets the byte at index buckets to 0xFF; buckets 7 gives word g 0 and shift h 56, which
        // is the top byte.
        int h = (buckets & 7) << 3;
        long mappings = metadata[g];
        long sentinel = 0xFFL << h;
        long mask = ~sentinel;
        mappings = (mappings & mask);
        mappings = (mappings | sentinel);
        metadata[g] = mappings;

        float[] values = new float[buckets];
    }
}
