/*
 * Shared zero-length Object array and a zero-capacity MutableObjectList, both created once at
 * class load.
 */
package app.util3;

import androidx.collection.MutableObjectList;

public abstract class EmptyArrays {

    public static final Object[] emptyArray = new Object[0];
    public static final MutableObjectList emptyMap = new MutableObjectList(0);
}
