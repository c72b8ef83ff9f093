/*
 * Holds the one static typeface request cache that FontLoader reads and fills under the cache's
 * own lock.
 */
package fontweight;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.compose.ui.text.caches.LruCache;

import androidx.compose.ui.text.font.TypefaceRequestCache;

public abstract class FontCache {
    public static final TypefaceRequestCache cache = new TypefaceRequestCache();

    static {
        new LruCache(16);
        long[] emptyGroup = ScatterMapKt.EmptyGroup;
        new MutableScatterMap();
    }
}
