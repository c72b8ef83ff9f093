package collections;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    /** An unmodifiable copy of the set, in its iteration order. */
    public static <T> Set<T> toImmutableSet(Set<? extends T> set) {
        return Collections.unmodifiableSet(new LinkedHashSet<T>(set));
    }
}
