package collections;

/** ArraysKt: {@code copyOfRange} with the range first. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static int[] copyOfRange(int fromIndex, int toIndex, int[] array) {
        return kotlin.collections.ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }
}
