/*
 * Provides one shared zero-capacity MutableScatterSet and a factory for fresh default-sized sets.
 */
package app.util3;

import androidx.collection.MutableScatterSet;

public abstract class DefaultCollections {

    public static final MutableScatterSet EMPTY = new MutableScatterSet(0);

    public static MutableScatterSet newInstance() {
        return new MutableScatterSet();
    }
}
