/*
 * Wraps a LongArray as a read-only List<ULong> view whose reads reinterpret each stored bit
 * pattern as unsigned.
 */
package app.font

import java.util.RandomAccess

class UnsignedLongList(private val data: LongArray) : AbstractList<ULong>(), RandomAccess {
    override fun get(index: Int): ULong = data[index].toULong()

    override val size: Int get() = data.size

    /**
     * toLong keeps the bits, so searching for ULong.MAX_VALUE matches a stored -1L.
     */
    override fun contains(element: ULong): Boolean {
        return data.contains(element.toLong())
    }

    override fun indexOf(element: ULong): Int {
        return data.indexOf(element.toLong())
    }

    override fun lastIndexOf(element: ULong): Int {
        return data.lastIndexOf(element.toLong())
    }

    override fun isEmpty(): Boolean {
        return data.isEmpty()
    }
}
