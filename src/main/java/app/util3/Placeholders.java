/*
 * Class loading sets zero to 0 and builds a zero-capacity MutableIntIntMap.
 */
package app.util3;

import androidx.collection.MutableIntIntMap;

public abstract class Placeholders {

    public static final int zero;

    static {
        zero = 0;
        new MutableIntIntMap(0);
    }
}
