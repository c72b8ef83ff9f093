/*
 * Holds one shared zero-capacity MutableIntList created at class load.
 */
package app.util3;

import androidx.collection.MutableIntList;

public abstract class EmptyHolder {

    public static final MutableIntList empty = new MutableIntList(0);
}
