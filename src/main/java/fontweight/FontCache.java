package fontweight;

import app.util3.HashSizing;
import app.util3.IntSparseMap;
import app.util3.LruCache;

import state.SavedStateRegistry;

public abstract class FontCache {
    /**
     * Process-wide typeface cache that every FontLoader instance shares.
     */
    public static final SavedStateRegistry cache = new SavedStateRegistry(5);

    static {
        new LruCache(16);
        long[] emptyGroup = HashSizing.emptyGroup;
        new IntSparseMap();
    }
}
