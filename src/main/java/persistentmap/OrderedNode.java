/*
 * Immutable sorted run of long keys with a parallel values array, where size gives the number of
 * slots that are searched. indexOf binary-searches the keys. put never mutates: it returns a new
 * node in which null-valued slots are dropped and the new pair is placed in key order.
 */
package persistentmap;

public final class OrderedNode {
    public final long[] keys;
    public final int size;
    public final Object[] values;

    public OrderedNode(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    // Binary search over the sorted keys; a miss returns a negative value.
    public final int indexOf(long key) {
        int high = this.size - 1;
        int result = -1;
        if (high != -1) {
            long[] keys = this.keys;
            int low = 0;
            if (high != 0) {
                while (low <= high) {
                    int mid = (low + high) >>> 1;
                    long diff = keys[mid] - key;
                    // Only the sign of diff decides the direction: negative searches right, zero
                    // is a hit, positive searches left.
                    if (diff < 0L) {
                        low = mid + 1;
                        continue;
                    }
                    if (diff <= 0L) {
                        return mid;
                    }
                    high = mid - 1;
                }
                low++;
                return -low;
            }
            // With a single key the loop is skipped. An equal key gives 0, a smaller stored key
            // gives -2 (insert after it), and a larger one leaves -1 (insert before it).
            long first = keys[0];
            if (first == key) {
                result = 0;
            } else if (first < key) {
                result = -2;
            }
        }
        return result;
    }

    // Returns a copy holding only the non-null entries plus the new one, kept in key order.
    public final OrderedNode put(Object to, long at) {
        Object[] values = this.values;
        int out = 0;
        int count = 0;
        for (Object value : values) {
            if (value != null) {
                count++;
            }
        }
        // Every live value found in the whole values array earns a slot, plus one slot for the new
        // pair.
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize > 1) {
            int index = 0;
            long[] keys;
            int size;
            while (true) {
                keys = this.keys;
                size = this.size;
                if (out >= newSize || index >= size) {
                    break;
                }
                long currentKey = keys[index];
                Object currentValue = values[index];
                // The first stored key above at marks where the new pair goes. Example: keys
                // [10,20] with values [x,null], put(y,15): 10 is copied, 20 > 15 inserts 15, and
                // the null-valued 20 is then skipped, giving [10,15].
                if (currentKey > at) {
                    newKeys[out] = at;
                    newValues[out] = to;
                    out++;
                    break;
                }
                if (currentValue != null) {
                    newKeys[out] = currentKey;
                    newValues[out] = currentValue;
                    out++;
                }
                index++;
            }
            // If the scan reached the end, every live entry is already copied, so the new pair
            // takes the last slot, at index count.
            if (index == size) {
                newKeys[count] = at;
                newValues[count] = to;
            } else {
                // Copying the rest stops once out fills newSize, so trailing null-valued slots are
                // never read.
                while (out < newSize) {
                    long currentKey = keys[index];
                    Object currentValue = values[index];
                    if (currentValue != null) {
                        newKeys[out] = currentKey;
                        newValues[out] = currentValue;
                        out++;
                    }
                    index++;
                }
            }
        } else {
            newKeys[0] = at;
            newValues[0] = to;
        }
        return new OrderedNode(newSize, newKeys, newValues);
    }
}
