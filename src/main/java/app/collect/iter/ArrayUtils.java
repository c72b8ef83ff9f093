package app.collect.iter;

/** ArraysKt: {@code fill} over the whole array. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static void fill(long[] array, long value) {
        kotlin.collections.ArraysKt.fill(array, value, 0, array.length);
    }
}
