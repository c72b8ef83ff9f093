package collections;

import kotlin.jvm.functions.Function1;

/** CollectionsKt: joinToString with the default-argument mask (4 = prefix, 8 = postfix, 16 = transform). */
public final class StringUtils {
    private StringUtils() {
    }

    public static String joinToString(Iterable<?> elements, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(elements, separator,
                (mask & 4) != 0 ? "" : prefix,
                (mask & 8) != 0 ? "" : postfix,
                -1, "...", (mask & 16) != 0 ? null : transform);
    }
}
