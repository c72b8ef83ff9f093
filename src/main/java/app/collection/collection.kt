package app.collection

import java.util.Arrays

/**
 * androidx.collection's LongSparseArray in the shape that CompatHolder's pointer merging reads:
 * sorted [keys], their [values] and [size]; [put] takes the value first.
 */
class LongSparseMap(capacity: Int?) {
    var keys = LongArray(capacity ?: 10)
    var values = arrayOfNulls<Any?>(capacity ?: 10)
    var size = 0

    fun put(value: Any?, key: Long) {
        val index = Arrays.binarySearch(keys, 0, size, key)
        if (index >= 0) {
            values[index] = value
            return
        }
        val at = index.inv()
        if (size == keys.size) {
            keys = keys.copyOf(size * 2 + 1)
            values = values.copyOf(size * 2 + 1)
        }
        System.arraycopy(keys, at, keys, at + 1, size - at)
        System.arraycopy(values, at, values, at + 1, size - at)
        keys[at] = key
        values[at] = value
        size++
    }

    fun remove(key: Long) {
        val index = Arrays.binarySearch(keys, 0, size, key)
        if (index < 0) return
        System.arraycopy(keys, index + 1, keys, index, size - index - 1)
        System.arraycopy(values, index + 1, values, index, size - index - 1)
        size--
        values[size] = null
    }
}

/** The marker of a removed entry; [LongSparseMap.remove] drops entries, so no slot holds it. */
object SparseMarkers {
    val DELETED = Any()
}
