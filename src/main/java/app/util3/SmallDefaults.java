/*
 * Class loading sets zero to 0 and builds a zero-capacity MutableIntObjectMap.
 */
package app.util3;

import androidx.collection.MutableIntObjectMap;

public abstract class SmallDefaults {

    public static final int zero;

    static {
        zero = 0;
        new MutableIntObjectMap(0);
    }
}
