package collections;

import java.util.Set;

/** CollectionsKt: {@code toImmutableSet} is toSet. */
public final class SetUtils {
    private SetUtils() {
    }

    public static <T> Set<T> toImmutableSet(Iterable<? extends T> elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }
}
