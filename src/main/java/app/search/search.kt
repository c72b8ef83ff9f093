package app.search

import java.util.Arrays

object ArraySearch {
    /** The index of [value] among the first [size] sorted [keys], or the inverted insertion point. */
    fun binarySearch(size: Int, value: Long, keys: LongArray): Int = Arrays.binarySearch(keys, 0, size, value)
}
