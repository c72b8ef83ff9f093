/*
 * Value holding two ints in one long, with the first in the upper 32 bits; equality and hashing
 * use the long alone.
 */
package app.util3;

public final class PackedIntPair {

    public final long packed;

    public PackedIntPair(long packed) {
        this.packed = packed;
    }

    public static long pack(int high, int low) {
        // Masking low stops sign extension, so pack(1, -1) gives 0x00000001FFFFFFFF rather than
        // -1.
        return ((long) high << 32) | (low & 0xffffffffL);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof PackedIntPair) {
            PackedIntPair that = (PackedIntPair) other;
            return packed == that.packed;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        // The arithmetic shift restores the sign of the upper int.
        int first = (int)(packed >> 32);
        int second = (int) (packed & 0xffffffffL);

        return "(" + first + ", " + second + ")";
    }
}
